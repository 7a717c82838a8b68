package com.vellaro.tms.backend;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * File endpoints of the backend stand-in: an upload (multipart or base64) stores the file, served
 * back below {@link Backend#FILES}, and answers UploadBean: the file's key, its URL, and what the
 * stand-in can honestly read from the picture (see {@link #read}).
 */
final class FileRoutes {

    private static final String FILE = "/hdd-file-web/file/";

    private FileRoutes() {
    }

    static void register(Backend backend) {
        backend.auth("POST", FILE + "upload", call -> {
            Backend.Upload upload = call.files.get("file");
            if (upload == null) {
                throw new Backend.Fail("请选择上传的文件");
            }
            return store(backend, call.str("from"), upload.name, upload.bytes);
        });

        backend.auth("POST", FILE + "iosBaseUpload", call -> {
            String base64 = call.str("fileBaseStr");
            if (base64.isEmpty()) {
                throw new Backend.Fail("请选择上传的文件");
            }
            return store(backend, call.str("from"), "base64.jpg", Base64.getMimeDecoder().decode(base64));
        });
    }

    /** The path of a stored file below the file gateway, as the app joins it: Api.baseUrl + "/hdd-file-web" + path. */
    static String path(String key) {
        return "/file/download/" + key;
    }

    private static JsonObject store(Backend backend, String from, String fileName, byte[] bytes) {
        String key = (from.isEmpty() ? "file" : from) + "-" + (backend.store.files.size() + 1)
                + fileName.replaceAll("^.*(\\.[A-Za-z0-9]+)$", "$1").replaceAll("^[^.].*$", "");
        backend.store.files.put(key, bytes);
        JsonObject answer = read(bytes);
        answer.addProperty("key", key);
        answer.addProperty("tempUrl", backend.baseUrl() + Backend.FILES + key);
        return answer;
    }

    /**
     * What a picture says about itself: "field=value" lines in its text (a PNG tEXt chunk or a JPEG
     * comment), keyed by the answer's field names. A picture without them reads as nothing.
     */
    static JsonObject read(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') {
            for (int at = 8; at + 8 <= bytes.length; ) {
                int length = buffer.getInt(at);
                String kind = new String(bytes, at + 4, 4, StandardCharsets.ISO_8859_1);
                if (kind.equals("tEXt") && at + 8 + length <= bytes.length) {
                    text.append(new String(bytes, at + 8, length, StandardCharsets.UTF_8).replace('\0', '\n')).append('\n');
                }
                at += 12 + Math.max(0, length);
            }
        } else if (bytes.length > 4 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            for (int at = 2; at + 4 <= bytes.length && (bytes[at] & 0xff) == 0xff && (bytes[at + 1] & 0xff) != 0xda; ) {
                int length = buffer.getShort(at + 2) & 0xffff;
                if ((bytes[at + 1] & 0xff) == 0xfe && at + 2 + length <= bytes.length) {
                    text.append(new String(bytes, at + 4, length - 2, StandardCharsets.UTF_8)).append('\n');
                }
                at += 2 + length;
            }
        }
        JsonObject fields = new JsonObject();
        for (String line : text.toString().split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.addProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }
}
