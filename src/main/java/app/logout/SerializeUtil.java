/*
 * Reads and writes single objects with Java serialization over streams the caller passes in.
 * Failures are reported as null or false instead of being thrown.
 */
package app.logout;

import base.log.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class SerializeUtil {
    static {
        new AppLogger(SerializeUtil.class.getSimpleName());
    }

    public static <T> T readObject(InputStream is, Class<T> type) {
        try {
            ObjectInputStream ois = new ObjectInputStream(is);
            Object object = ois.readObject();
            // Matching is on the exact canonical class name, so an instance of a subclass of type
            // gives null. Both streams are closed on either branch.
            if (object.getClass().getCanonicalName().equals(type.getCanonicalName())) {
                is.close();
                ois.close();
                return (T) object;
            } else {
                is.close();
                ois.close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Closing oos also closes os. Returns true only when the write, flush and close all succeed.
     */
    public static boolean writeObject(OutputStream os, Object object) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(os);
            oos.writeObject(object);
            oos.flush();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return false;
        }
        return true;
    }
}
