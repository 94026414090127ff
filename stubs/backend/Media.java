// Stand-in replacement of the app's backend https://api.chatservice.example, which can't be had here:
// the media it serves itself. Photos, avatars, covers, flags and icons are small placeholder PNGs
// drawn in code (a disc on a colour taken from the file name); every anchor's preview video is one
// tiny H.264 clip (64x96, 12 s, a plain colour) kept here as Base64.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    private static final byte[] PREVIEW_MP4 = Base64.getMimeDecoder().decode(
            "AAAAIGZ0eXBpc29tAAACAGlzb21pc28yYXZjMW1wNDEAAANgbW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAALuAAAQAA"
            + "AQAAAAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"
            + "AAAAAgAAAq90cmFrAAAAXHRraGQAAAADAAAAAAAAAAAAAAABAAAAAAAALuAAAAAAAAAAAAAAAAAAAAAAAAEAAAAAAAAAAAAA"
            + "AAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAEAAAABgAAAAAAAkZWR0cwAAABxlbHN0AAAAAAAAAAEAAC7gAAAAAAABAAAAAAIn"
            + "bWRpYQAAACBtZGhkAAAAAAAAAAAAAAAAAABAAAADAABVxAAAAAAALWhkbHIAAAAAAAAAAHZpZGUAAAAAAAAAAAAAAABWaWRl"
            + "b0hhbmRsZXIAAAAB0m1pbmYAAAAUdm1oZAAAAAEAAAAAAAAAAAAAACRkaW5mAAAAHGRyZWYAAAAAAAAAAQAAAAx1cmwgAAAA"
            + "AQAAAZJzdGJsAAAAunN0c2QAAAAAAAAAAQAAAKphdmMxAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAAAAEAAYABIAAAASAAAAAAA"
            + "AAABDExhdmMgbGlieDI2NAAAAAAAAAAAAAAAAAAAAAAAAAAAGP//AAAAMGF2Y0MBQsAK/+EAF2dCwArZBDbARAAAAwAEAAAD"
            + "ABA8SJkgAQAGaMuAZSyAAAAAEHBhc3AAAAABAAAAAQAAABRidHJ0AAAAAAAAALEAAACxAAAAGHN0dHMAAAAAAAAAAQAAABgA"
            + "ACAAAAAAFHN0c3MAAAAAAAAAAQAAAAEAAAAcc3RzYwAAAAAAAAABAAAAAQAAABgAAAABAAAAdHN0c3oAAAAAAAAAAAAAABgA"
            + "AAAjAAAACgAAAAsAAAAKAAAACgAAAAoAAAAKAAAACgAAAAoAAAAKAAAACgAAAAoAAAAKAAAACgAAAAoAAAAKAAAACgAAAAoA"
            + "AAAKAAAACgAAAAoAAAAKAAAACgAAAAoAAAAUc3RjbwAAAAAAAAABAAADkAAAAD11ZHRhAAAANW1ldGEAAAAAAAAAIWhkbHIA"
            + "AAAAAAAAAG1kaXJhcHBsAAAAAAAAAAAAAAAACGlsc3QAAAAIZnJlZQAAARJtZGF0AAAAH2WIhAV8RimPjgACAZJycnXXXXXX"
            + "XXXXXXXXXXXXXXgAAAAGQZo4CvhmAAAAB0GaVAK+GYAAAAAGQZpgFfDMAAAABkGagBXwzAAAAAZBmqAV8MwAAAAGQZrAFfDM"
            + "AAAABkGa4BXwzAAAAAZBmwAV8MwAAAAGQZsgFfDMAAAABkGbQBXwzAAAAAZBm2AV8MwAAAAGQZuAFfDMAAAABkGboBXwzAAA"
            + "AAZBm8AV8MwAAAAGQZvgFfDMAAAABkGaABXwzAAAAAZBmiAV8MwAAAAGQZpAFfDMAAAABkGaYBXwzAAAAAZBmoAU8MwAAAAG"
            + "QZqgFPDMAAAABkGawBTwzAAAAAZBmuAS8Mw=");
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private Media() {
    }

    /** The bytes of a served media file by its name, or null when there is no such file. */
    static byte[] get(String name) {
        if (name.endsWith(".mp4")) {
            return PREVIEW_MP4;
        }
        if (!name.endsWith(".png")) {
            return null;
        }
        return IMAGES.computeIfAbsent(name, n -> {
            int color = 0x404040 | (n.hashCode() & 0xbfbfbf);
            if (n.startsWith("flag_")) {
                return png(30, 20, color);
            }
            return n.contains("avatar") || n.startsWith("icon_") ? png(64, 64, color) : png(60, 80, color);
        });
    }

    static String type(String name) {
        return name.endsWith(".mp4") ? "video/mp4" : "image/png";
    }

    private static byte[] png(int width, int height, int color) {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        int radius = Math.min(width, height) / 3;
        for (int y = 0; y < height; y++) {
            pixels.write(0);
            for (int x = 0; x < width; x++) {
                int dx = x - width / 2;
                int dy = y - height / 2;
                int rgb = dx * dx + dy * dy < radius * radius ? 0xf0f0f0 : color;
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8 & 0xff);
                pixels.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(pixels.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
