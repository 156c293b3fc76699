// Stand-in for MMKV (com.tencent.mmkv): the served library's native part cannot load on this host's
// JVM. A small key-value store that keeps each Parcelable marshalled in a file under files/mmkv.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MMKV {
    private static File root;
    private final File dir;

    private MMKV(File dir) {
        this.dir = dir;
    }

    public static String initialize(Context context) {
        root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }

    /** Null until initialize has run. */
    public static MMKV defaultMMKV() {
        // The library throws IllegalStateException here instead of returning null.
        return root == null ? null : new MMKV(root);
    }

    public boolean encode(String key, Parcelable value) {
        File file = new File(dir, key);
        if (value == null) return file.delete() || !file.exists();
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            Files.write(file.toPath(), parcel.marshall());
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        File file = new File(dir, key);
        if (!file.exists()) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (IOException | ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void clearAll() {
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
