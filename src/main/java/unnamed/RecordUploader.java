/*
 * Sends the game's saved records to a remote recorder service. UploadTask is created here and
 * bound to this object. It builds a zip with writeEntry() and getRecordSize() and reads manifest
 * values through getMetaData(). It then posts the zip with upload() and stores the numeric reply
 * as the next upload time that shouldUpload() checks. The task clears started when it finishes. An
 * AsyncTask instance can be executed only once, so uploadTask serves a single run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.util.Log;

import launch.env.config.EnvironmentConfig;
import j2ab.android.rms.RecordStore;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class RecordUploader {
    public boolean started = false;
    public AsyncTask uploadTask = new UploadTask(this);
    public Context context;

    public RecordUploader(Context context) {
        this.context = context;
    }

    /**
     * Environment 0 selects the first endpoint; every other value selects the second.
     */
    private static String getServerUrl() {
        switch (EnvironmentConfig.getEnv()) {
            case 0:
                return "http://203.0.113.97:8080/cerberus2/recorder/";
        }
        return "http://gamedb.example/cerberus/recorder/";
    }

    /**
     * Copies the whole stream into one entry named s and closes the input but not the zip. The
     * buffer is sized from available(), which for a byte-array stream is its remaining length.
     */
    static void writeEntry(String s, InputStream inputStream, ZipOutputStream zipOutputStream)
            throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(s));
        byte[] arrby = new byte[inputStream.available()];
        inputStream.read(arrby);
        inputStream.close();
        zipOutputStream.write(arrby);
        zipOutputStream.closeEntry();
    }

    /**
     * Length of record 1 in the named store, or 0 if the store or record cannot be read, so a
     * missing store adds nothing to a total.
     */
    static long getRecordSize(String name) {
        long l;
        try {
            l = RecordStore.openRecordStore(name, false).getRecord(1).length;
        } catch (Exception exception) {
            exception.printStackTrace();
            l = 0L;
        }
        return l;
    }

    /**
     * True once the clock passes the stored next-upload time; with nothing stored the time is 0
     * and the answer is true.
     */
    public boolean shouldUpload() {
        long l = this.context.getSharedPreferences("_meta_ixvolia", 0).getLong("launch_time", 0L);
        boolean bl = System.currentTimeMillis() > l;
        Log.d("PRADA", " >>>>> check launch time " + l + " = " + bl);
        return bl;
    }

    // Posts the file as multipart/form-data and returns the response body, or null on failure.
    String upload(File file) {
        String response = null;
        try {
            FileInputStream inputStream = null;
            DataOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(file);
                Log.d("PRADA", " <<<<<<< send to url " + getServerUrl());
                HttpURLConnection connection = (HttpURLConnection) new URL(getServerUrl()).openConnection();
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                // Parts are delimited by "--" plus the boundary and CRLF, and the body ends with
                // the boundary followed by "--".
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.writeBytes("--" + "*****" + "\r\n");
                outputStream.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename=\"" + file.getPath() + "\"" + "\r\n");
                outputStream.writeBytes("\r\n");
                // Each read asks for what is available, at most 1 MiB, so a 2.5 MiB file goes as
                // 1, 1 and 0.5 MiB. When nothing remains the size is 0, read returns 0 and the
                // loop stops.
                int size = Math.min(inputStream.available(), 1048576);
                byte[] buffer = new byte[size];
                for (int read = inputStream.read(buffer, 0, size); read > 0; read = inputStream.read(buffer, 0, size)) {
                    outputStream.write(buffer, 0, read);
                    size = Math.min(inputStream.available(), 1048576);
                }
                outputStream.writeBytes("\r\n");
                outputStream.writeBytes("--" + "*****" + "--" + "\r\n");
                // Asking for the response code completes the request; the body is then read byte
                // by byte into memory.
                Log.d("PRADA", " >>>> response code : " + connection.getResponseCode());
                BufferedInputStream responseStream = new BufferedInputStream(connection.getInputStream());
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                while (true) {
                    int read = responseStream.read();
                    if (read == -1) {
                        break;
                    }
                    body.write(read);
                }
                Log.d("PRADA", " >>>> response body : " + body.toString());
                response = body.toString();
                responseStream.close();
                connection.disconnect();
            } catch (Exception exception) {
                // Closes whatever was opened and returns response, still null unless the failure
                // came after the body was read.
                exception.printStackTrace();
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                return response;
            }
            try {
                inputStream.close();
                outputStream.flush();
                outputStream.close();
                return response;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Throwable throwable) {
        }
        return response;
    }

    /**
     * Looks up key string in the manifest meta-data (128 is PackageManager.GET_META_DATA) and
     * returns it as text. A missing key makes toString() throw, which is caught, so the default
     * string2 comes back.
     */
    String getMetaData(String string, String string2) {
        try {
            ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                string2 = applicationInfo.metaData.get(string).toString();
            }
        } catch (Exception exception) {
        }
        Log.d("PRADA", ">>>@@@ " + string + " : " + string2);
        return string2;
    }
}
