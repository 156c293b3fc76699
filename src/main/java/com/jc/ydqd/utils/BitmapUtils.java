/*
 * Reads picture files at reduced size and turns them into Base64 text or a smaller JPEG on disk.
 * getSmallBitmap reads the bounds first and picks a sample size through calculateInSampleSize for
 * a 480 by 800 target. bitmapToString encodes that result, and compress rewrites the file in
 * place, lowering JPEG quality until the output fits.
 */
package com.jc.ydqd.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns 1 unless a side exceeds its target; otherwise returns the smaller of the two rounded
     * ratios, so one side may still stay above its target. For example, 3000 wide by 4000 high
     * against 480 by 800: width 6.25 rounds to 6 and height gives 5, so 5 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的宽度和高度
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽度和目标宽度的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            if (heightRatio < widthRatio) {
                inSampleSize = heightRatio;
            } else {
                inSampleSize = widthRatio;
            }
        }
        return inSampleSize;
    }

    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }


    public static String bitmapToString(String filePath) {

        Bitmap bm = getSmallBitmap(filePath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Fixed JPEG quality of 40; the DEFAULT Base64 flag inserts line breaks into the text.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();

        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    //————————————————————file base64
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();

        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }


    /**
     * A null decode deletes the file and returns, and an OutOfMemoryError gets one retry at a
     * quarter of each side. Quality then drops by 10 from 100 while the output exceeds 800 whole
     * KB, going no lower than 0. For example, 1200 KB at 100, 900 at 90 and 700 at 80 stops at 80,
     * and that output overwrites the file.
     */
    public static void compress(File file) {
        HLog.i("TAG", file.getPath());
        Bitmap bm = null;
        try {
            bm = BitmapFactory.decodeFile(file.getPath());
            if (bm == null) {
                file.delete();
            }
        } catch (OutOfMemoryError e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;

            bm = BitmapFactory.decodeFile(file.getPath(), options);
            if (bm == null) {
                file.delete();
            }
        }
        if (bm == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
//设置位图的压缩格式，质量为100%，并放入字节数组输出流中  
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        while (baos.size() / 1024 > 800) {
            HLog.i("TAG", baos.size() / 1000 + "k==============" + quality);
            quality -= 10;
            if (quality < 0) {
                break;
            }
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            baos.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
