package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.URLConnection;
import java.util.*;
import javax.imageio.ImageIO;

/**
 * The server's pictures, drawn in code: plain one-colour PNGs for thumbnails and banners, and the
 * captcha PNG (a built-in 5x7 pixel font, so no system fonts are needed).
 */
final class Pictures {
    private Pictures() {
    }

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Captcha characters: no 0/O, 1/I/L or other look-alikes. */
    static final String CAPTCHA_CHARS = "23456789ACEFHKMNPRTWXY";

    /** Each glyph as seven rows of five pixels, top to bottom. */
    private static final String[] GLYPHS = {
        "01110 10001 00001 00010 00100 01000 11111", // 2
        "11110 00001 00001 01110 00001 00001 11110", // 3
        "00010 00110 01010 10010 11111 00010 00010", // 4
        "11111 10000 11110 00001 00001 10001 01110", // 5
        "00110 01000 10000 11110 10001 10001 01110", // 6
        "11111 00001 00010 00100 01000 01000 01000", // 7
        "01110 10001 10001 01110 10001 10001 01110", // 8
        "01110 10001 10001 01111 00001 00010 01100", // 9
        "01110 10001 10001 11111 10001 10001 10001", // A
        "01110 10001 10000 10000 10000 10001 01110", // C
        "11111 10000 10000 11110 10000 10000 11111", // E
        "11111 10000 10000 11110 10000 10000 10000", // F
        "10001 10001 10001 11111 10001 10001 10001", // H
        "10001 10010 10100 11000 10100 10010 10001", // K
        "10001 11011 10101 10101 10001 10001 10001", // M
        "10001 10001 11001 10101 10011 10001 10001", // N
        "11110 10001 10001 11110 10000 10000 10000", // P
        "11110 10001 10001 11110 10100 10010 10001", // R
        "11111 00100 00100 00100 00100 00100 00100", // T
        "10001 10001 10001 10101 10101 10101 01010", // W
        "10001 10001 01010 00100 01010 10001 10001", // X
        "10001 10001 01010 00100 00100 00100 00100", // Y
    };

    private static final Map<String, byte[]> SOLID = new HashMap<>();

    /** A w x h PNG of one colour chosen by the key, so each image has its own colour. */
    static synchronized byte[] solid(int w, int h, String key) {
        return SOLID.computeIfAbsent(w + "x" + h + key, k -> {
            int mix = key.hashCode();
            mix = (mix ^ mix >>> 16) * 0x45d9f3b;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            fill(img, new Color(Color.HSBtoRGB(((mix ^ mix >>> 16) & 0xFFFF) / 65536f, 0.45f, 0.85f)), 0, 0, w, h);
            return png(img);
        });
    }

    /** A 120 x 44 PNG showing the code, each letter's pixels drawn 4 x 4 with a little jitter and noise. */
    static byte[] captcha(String code) {
        Random r = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        fill(img, new Color(0xF4F1E8), 0, 0, 120, 44);
        for (int i = 0; i < 120; i++) img.setRGB(r.nextInt(120), r.nextInt(44), 0x999999 + r.nextInt(0x444444));
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[CAPTCHA_CHARS.indexOf(code.charAt(i))].replace(" ", "");
            int left = 8 + i * 27 + r.nextInt(4), top = 4 + r.nextInt(10);
            Color ink = new Color(Color.HSBtoRGB(r.nextFloat(), 0.8f, 0.55f));
            for (int p = 0; p < 35; p++) {
                if (glyph.charAt(p) == '1') fill(img, ink, left + p % 5 * 4, top + p / 5 * 4, 4, 4);
            }
        }
        return png(img);
    }

    private static void fill(BufferedImage img, Color color, int x, int y, int w, int h) {
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(x, y, w, h);
        g.dispose();
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "image/png", "image/jpeg" or "image/gif" by the file's first bytes, or null for anything else. */
    static String imageType(byte[] file) {
        try {
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
            return type != null && type.matches("image/(png|jpeg|gif)") ? type : null;
        } catch (IOException e) {
            return null;
        }
    }
}
