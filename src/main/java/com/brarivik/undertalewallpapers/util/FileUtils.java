/*
 * Returns the text after the last dot of a file's name: for example, "a.tar.gz" gives "gz".
 */
package com.brarivik.undertalewallpapers.util;

import java.io.File;

public class FileUtils {
    public static String getExtension(File file){
        String ext = "";
        int index = file.getName().lastIndexOf('.');
        // Requiring index > 0 gives names like ".hidden" or "name" an empty extension.
        if (index>0){
            ext = file.getName().substring(index+1);
        }
        return ext;
    }
}
