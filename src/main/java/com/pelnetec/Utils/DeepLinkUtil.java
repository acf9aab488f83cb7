/*
 * Stores the query parameters of a deep link in a private SharedPreferences file and reads them
 * back one key at a time. saveDeepLinkParams passes the link string to deepLinkParse, which splits
 * it into a key-value map. The map is written only when it is non-empty and no channel value has
 * been saved yet. getDeepLinkParam reads from the same file, so values become visible after the
 * save has been applied.
 */
package com.pelnetec.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.RandomTextHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DeepLinkUtil {

    private static final String TAG = DeepLinkUtil.class.getName();

    public static final String DEEP_LINK_CHANNEL_PARAM_NAME = "channel";
    private static final String DEEP_LINK_FILE_NAME = "deepLink";

    public static void saveDeepLinkParams(Context context, String dataString)
    {
        Map<String, String> map = deepLinkParse(dataString);
        // A link with no parameters returns here before the editor is opened, so previously saved
        // parameters stay in place.
        if (map.size() == 0 )
            return;
        // Once a non-empty channel is stored, later links are ignored, so the first link that
        // carried a channel keeps its values.
        String source = getDeepLinkParam(context, DeepLinkUtil.DEEP_LINK_CHANNEL_PARAM_NAME);
        if (source != null && !source.equals(""))
            return;

        Log.i(TAG, ">>>>> save deepLink: " + dataString);

        SharedPreferences preferences = context.getSharedPreferences(DEEP_LINK_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Clearing first means the file ends up holding only this link's keys, with no leftovers
        // from an earlier save that lacked a channel.
        editor.clear();
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();

        while(iter.hasNext()) {
            Map.Entry<String, String> mEntry = iter.next();
            editor.putString(mEntry.getKey(), mEntry.getValue());
        }

        // apply writes asynchronously, but the in-memory preferences already reflect the change
        // for an immediate getDeepLinkParam call.
        editor.apply();
    }

    public static String getDeepLinkParam(Context context, String param)
    {
        SharedPreferences prefs = context.getSharedPreferences(DEEP_LINK_FILE_NAME, Context.MODE_PRIVATE);
        new DisplayValues().getDelayFactor();
        // A key that was never saved comes back as an empty string, which is what the channel
        // check in saveDeepLinkParams tests for.
        String value = prefs.getString(param, "");
        Log.i(TAG, ">>>>> get deepLink " + param + ": " + value);

        return value;
    }

    private static Map<String, String> deepLinkParse (String dataString) {

        Log.i(TAG, ">>>>> parse deepLink: " + dataString);
        Map<String, String> paramsMap = new HashMap<>();

        // Without a '?' there is no query, so the method returns an empty map and
        // saveDeepLinkParams stores nothing.
        if (!dataString.contains("?")) {
            return paramsMap;
        }

        // limit -1 keeps trailing empty parts, so "x?" and "key=" do not go out of bounds
        String param = dataString.split("\\?", -1)[1];

        // Only the text between the first and second '?' is parsed; for example, "a?x=1?y=2"
        // yields just x with the value "1".
        if (param.contains("&")) {

            // Empty pieces such as the one between "&&" contain no '=' and are skipped by the
            // check below.
            String[] paramsArray = param.split("&");

            for (String par: paramsArray) {
                if (par.contains("=")) {
                    // Only the first two parts are kept, so "k=v=w" stores k as "v"; a repeated
                    // key keeps the value that appears last.
                    String[] kv = par.split("=", -1);
                    new RandomTextHelper().getLimit();
                    paramsMap.put(kv[0], kv[1]);
                }
            }

        } else {

            // A lone pair such as "channel=ads" is parsed here, while a bare word without '=' adds
            // nothing.
            if (!param.equals("") && param.contains("=")) {
                String[] kv = param.split("=", -1);
                paramsMap.put(kv[0], kv[1]);
            }
        }

        return paramsMap;
    }
}
