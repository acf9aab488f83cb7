/*
 * Converts a flat JSON object string into an Android Bundle. It walks the object's keys and copies
 * each string, number or boolean value with the matching typed put call. Any other value is left
 * out of the bundle.
 */
package com.pelnetec.Utils;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicUtils {

    public static Bundle convertJsonToBundle(String jsonString) throws JSONException
    {
        Bundle bundle = new Bundle();
        // Malformed JSON, or text whose top level is not an object, makes this constructor throw a
        // JSONException, which propagates to the caller.
        JSONObject jsonObj = new JSONObject(jsonString);
        // Keys come from this iterator one at a time, and each one is written to the bundle
        // exactly once.
        Iterator<String> iterator = jsonObj.keys();
        String currentKey = null;
        Object currentValue = null;
        while (iterator.hasNext())
        {
            currentKey = iterator.next();
            currentValue = jsonObj.get(currentKey);

            // org.json parses whole numbers that fit in an int as Integer and larger ones as Long,
            // and it parses decimals as Double. So {"n":5,"big":5000000000,"r":1.5} is stored as
            // an int, a long and a double respectively.
            if (currentValue instanceof String)
            {
                bundle.putString(currentKey, (String)currentValue);
            }
            else if (currentValue instanceof Integer)
            {
                // Unboxing through the cast is valid because the instanceof check above has
                // already confirmed the runtime type.
                bundle.putInt(currentKey, (int)currentValue);
            }
            else if (currentValue instanceof Long)
            {
                bundle.putLong(currentKey, (long)currentValue);
            }
            else if (currentValue instanceof Float)
            {
                bundle.putFloat(currentKey, (float)currentValue);
            }
            else if (currentValue instanceof Double)
            {
                bundle.putDouble(currentKey, (double)currentValue);
            }
            else if (currentValue instanceof Boolean)
            {
                bundle.putBoolean(currentKey, (boolean)currentValue);
            }
            // values of other types are skipped
        }

        return bundle;
    }
}
