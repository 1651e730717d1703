/*
 * Turns a comma-separated tag list into one expression joined by " || ".
 */
package com.ai.aif.msgframe.common.util;

public class StringUtil {
    public static String fetchTagstr(String tag) {
        String subTag = null;
        // Null, empty or "*" mean all tags. For example, "a,b" becomes "a || b". Parts are not
        // trimmed, and "," splits to no parts, which returns null.
        if (tag == null || "".equals(tag) || "*".equals(tag)) {
            subTag = "*";
        } else {
            String[] tags = tag.split(",");
            StringBuffer tagbuffer = new StringBuffer();
            for (int i = 0; i < tags.length; i++) {
                if (i == 0) {
                    tagbuffer.append(tags[i]);
                } else {
                    tagbuffer.append(" || " + tags[i]);
                }
                subTag = tagbuffer.toString();
            }
        }
        return subTag;
    }
}
