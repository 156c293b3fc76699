// Stands in for Genius-Android's StackBlur: a stack blur done in Java. Each channel of each row, then of each
// column, becomes the triangle-weighted mean of the pixels within the radius (edges repeat the last pixel).
package net.qiujuer.genius.blur;

import android.graphics.Bitmap;

public class StackBlur {
    public static Bitmap blurNatively(Bitmap original, int radius, boolean canReuseInBitmap) {
        if (radius < 1) return original;
        Bitmap bitmap = canReuseInBitmap && original.isMutable() ? original : original.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) blurLine(pix, y * w, 1, w, radius, line);
        for (int x = 0; x < w; x++) blurLine(pix, x, w, h, radius, line);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // sum is the weighted window at x; in holds the r+1 pixels after x, out the r+1 pixels up to x:
    // moving one step on adds in and takes out.
    private static void blurLine(int[] pix, int start, int step, int n, int r, int[] line) {
        for (int i = 0; i < n; i++) line[i] = pix[start + i * step];
        long div = (long) (r + 1) * (r + 1);
        for (int shift = 0; shift < 32; shift += 8) {
            long sum = 0, in = 0, out = 0;
            for (int k = -r; k <= r; k++) sum += (long) (r + 1 - Math.abs(k)) * channel(line, k, n, shift);
            for (int k = 1; k <= r + 1; k++) in += channel(line, k, n, shift);
            for (int k = -r; k <= 0; k++) out += channel(line, k, n, shift);
            for (int x = 0; x < n; x++) {
                int i = start + x * step;
                pix[i] = (pix[i] & ~(0xFF << shift)) | ((int) (sum / div) << shift);
                sum += in - out;
                in += channel(line, x + r + 2, n, shift) - channel(line, x + 1, n, shift);
                out += channel(line, x + 1, n, shift) - channel(line, x - r, n, shift);
            }
        }
    }

    private static int channel(int[] line, int i, int n, int shift) {
        return (line[Math.min(n - 1, Math.max(0, i))] >>> shift) & 0xFF;
    }
}
