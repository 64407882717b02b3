/*
 * readFile and writeFile lock the same per-instance object, so one instance never runs both at
 * once.
 */
package com.ixronor.selvetor.utils;

public class FileUtil {

    Object fileObject = new Object();
    public void readFile() {
        synchronized (fileObject) {

        }
    }

    public void writeFile() {
        synchronized (fileObject) {

        }
    }
}
