/*
 * Runs a small HTTP server on port 12345 while the service is started, so a browser on the same
 * network can push audio files into BaseCloudApi.DIR. onCreate opens the listening socket and
 * starts an accept loop that gives each connection its own thread running handle, and onDestroy
 * closes the socket, which ends that loop. handle answers any request with the upload page, except
 * POST /upload/<name>. That body is written to a file, added to the media store and announced with
 * a LOAD_BOOK_LIST event.
 */
package com.jm.fyy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.IBinder;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.api.BaseCloudApi;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Wi-Fi 传歌：手机上的小 HTTP 服务（端口 12345）。电脑浏览器打开导入页显示的地址，选择音乐文件上传，
 * 文件存入 BaseCloudApi.DIR 并加入媒体库（添加音乐页从媒体库读取）
 */
public class WebService extends Service {
    private static final int PORT = 12345;
    /**
     * The page's script uploads the chosen files one after another. Each file is a separate POST
     * to /upload/ plus its URL-encoded name with the raw file as body, and the next starts once
     * the previous fetch resolves.
     */
    private static final String PAGE = "<html><head><meta charset=\"utf-8\"><title>导入歌曲</title></head><body>"
            + "<h3>选择音乐文件上传到手机</h3><input type=\"file\" multiple accept=\"audio/*\" onchange=\"up(this.files,0)\"><p id=\"s\"></p>"
            + "<script>function up(f,i){var s=document.getElementById('s');if(i>=f.length){s.innerText='上传完成';return;}"
            + "s.innerText='正在上传 '+f[i].name;fetch('/upload/'+encodeURIComponent(f[i].name),{method:'POST',body:f[i]})"
            + ".then(function(){up(f,i+1);});}</script></body></html>";

    /**
     * Assigned only in onCreate and stays null if opening the port failed, which onDestroy checks.
     */
    private ServerSocket serverSocket;

    public static void start(Context context) {
        context.startService(new Intent(context, WebService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, WebService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            serverSocket = new ServerSocket(PORT);
        } catch (IOException e) {
            LogUtil.e("启动HTTP服务失败: " + e.getMessage());
            // Without a socket no accept thread starts, though the service itself stays running.
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // accept blocks until a client connects; closing serverSocket in onDestroy
                        // makes it throw, which leaves the loop through the catch below.
                        final Socket socket = serverSocket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handle(socket);
                            }
                        }).start();
                    }
                } catch (IOException e) {
                    LogUtil.e("HTTP服务已停止");
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started and stopped, not bound.
        return null;
    }

    /**
     * GET：返回上传页；POST /upload/文件名：请求体即文件内容
     */
    private void handle(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            // A request line such as "POST /upload/song.mp3 HTTP/1.1" splits into method, path and
            // version.
            String[] request = readLine(in).split(" ");
            long length = 0;
            String line;
            // Headers end at the first empty line; readLine also returns an empty string at end of
            // stream, so a cut-off request ends the loop too.
            while (!(line = readLine(in)).isEmpty()) {
                if (line.toLowerCase(Locale.US).startsWith("content-length:")) {
                    // 15 is the length of "content-length:", so the rest is the number; a
                    // non-numeric value throws NumberFormatException, caught below.
                    length = Long.parseLong(line.substring(15).trim());
                }
            }
            String body = PAGE;
            if (request.length > 1 && "POST".equals(request[0]) && request[1].startsWith("/upload/")) {
                // 8 strips "/upload/". After decoding, getName keeps only the last path segment,
                // e.g. "/upload/a%2Fb.mp3" decodes to "a/b.mp3" and is saved as "b.mp3".
                String name = new File(URLDecoder.decode(request[1].substring(8), "UTF-8")).getName();
                File file = new File(BaseCloudApi.DIR, name);
                // The body is read from the same buffered stream as the headers, so bytes already
                // buffered past the header block are kept.
                save(in, length, file);
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.LOAD_BOOK_LIST, 0));
                body = "ok";
            }
            byte[] bytes = body.getBytes("UTF-8");
            OutputStream out = socket.getOutputStream();
            // Content-Length counts UTF-8 bytes, not characters, because the page holds Chinese
            // text; Connection: close matches closing the socket after this one reply.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            out.write(bytes);
            out.flush();
        } catch (IOException | NumberFormatException e) {
            LogUtil.e("HTTP请求处理失败: " + e.getMessage());
        } finally {
            try {
                // The socket is closed whatever happened above, so each connection serves one
                // request.
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // Bytes are gathered and decoded only at line end so multi-byte UTF-8 characters aren't
        // split; dropping '\r' lets CRLF and bare LF lines both work.
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    private static void save(InputStream in, long length, File file) throws IOException {
        // Creates the folder on first upload, since FileOutputStream can't create missing parent
        // directories.
        BaseCloudApi.DIR.mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Each read asks for at most min(8192, remaining) bytes, so the loop stops after
            // Content-Length bytes without reading past them, or earlier at end of stream. For
            // example, 20000 bytes arrive as reads of 8192, 8192 and 3616.
            while (length > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, length))) != -1) {
                out.write(buffer, 0, n);
                length -= n;
            }
        } finally {
            out.close();
        }
    }
}
