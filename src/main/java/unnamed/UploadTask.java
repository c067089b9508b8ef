/*
 * Builds and sends one upload in the background. doInBackground() writes a properties file with an
 * identifier, launch times and record sizes. It zips that file with record 1 of three record
 * stores into record.zip in the cache directory. It posts the zip through RecordUploader.upload()
 * and saves the numeric reply as the next upload time. Most failing steps are logged and skipped,
 * so a partial zip can still be sent. onPostExecute() then clears the uploader's started flag.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.util.Log;

import j2ab.android.midlet.AndroidMIDlet;
import j2ab.android.rms.RecordStore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.UUID;
import java.util.zip.ZipOutputStream;

final class UploadTask extends AsyncTask {
    private RecordUploader uploader;
    private boolean allClear;

    UploadTask(RecordUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    protected final Object doInBackground(Object[] arrobject) {
        // The first execute() argument must be a non-null Boolean; it becomes the allClear entry
        // as 1 or 0.
        Boolean[] arrboolean = (Boolean[]) arrobject;
        this.allClear = arrboolean[0];
        try {
            File cacheDir = AndroidMIDlet.getInstance().getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            Log.d("PRADA", " >>>>>>>>>> tempDir : " + cacheDir.canRead() + " : " + cacheDir.canWrite());
            Properties properties = new Properties();
            // Only logs each meta-data entry; properties is left unchanged.
            try {
                ApplicationInfo applicationInfo = this.uploader.context.getPackageManager().getApplicationInfo(this.uploader.context.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    for (String string : applicationInfo.metaData.keySet()) {
                        Log.d("PRADA", ">>>>>>>>>>" + string + " : " + applicationInfo.metaData.get(string));
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The identifier is generated on the first run and saved, so later uploads reuse it.
            String uuid = this.uploader.context.getSharedPreferences("_meta_ixvolia", 0).getString("uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                this.uploader.context.getSharedPreferences("_meta_ixvolia", 0).edit().putString("uuid", uuid).commit();
            }
            properties.put("uuid", uuid);
            properties.put("game", "00");
            properties.put("gameVersion", "10");
            properties.put("platform", "00");
            properties.put("reserved", "00");
            // Falls back to 531 and 26 when the manifest lacks these entries.
            properties.put("appFileId", this.uploader.getMetaData("jblend_cms_outboundID", "531"));
            properties.put("storeId", this.uploader.getMetaData("jblend_cms_appStoreID", "26"));
            StringBuilder stringBuilder = new StringBuilder();
            // The first launch time in milliseconds is recorded once and reused afterwards.
            long l = this.uploader.context.getSharedPreferences("_meta_ixvolia", 0).getLong("firstLaunchTime", 0L);
            if (l == 0L) {
                l = System.currentTimeMillis();
                this.uploader.context.getSharedPreferences("_meta_ixvolia", 0).edit().putLong("firstLaunchTime", l).commit();
            }
            properties.put("firstLaunchTime", stringBuilder.append(l).toString());
            // The three longs are summed before the empty string is appended, so lengths 120, 0
            // and 40 give "160".
            properties.put("dataLen", RecordUploader.getRecordSize("RecordSystem") + RecordUploader.getRecordSize("RecordGameData") + RecordUploader.getRecordSize("RecordUserLog") + "");
            properties.put("allClear", this.allClear ? "1" : "0");
            File infoFile = new File(cacheDir, "_tmp");
            // If the file cannot be written, the error is logged and the later zip entry for it
            // fails instead.
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(infoFile);
                properties.store(fileOutputStream, null);
                fileOutputStream.close();
            }
            catch (FileNotFoundException exception) {
                exception.printStackTrace();
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            // Both temporary files are marked for deletion when the VM exits.
            infoFile.deleteOnExit();
            File zipFile = new File(cacheDir, "record.zip");
            Log.d("PRADA", " >>>>>>>>>> storeDir : " + zipFile.canRead() + " : " + zipFile.canWrite());
            zipFile.deleteOnExit();
            ZipOutputStream zipOutputStream;
            try {
                zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            }
            catch (FileNotFoundException exception) {
                // Without a zip stream the first writeEntry() throws a NullPointerException that
                // only the outer catch handles, so nothing is uploaded and launch_time keeps its
                // old value.
                exception.printStackTrace();
                zipOutputStream = null;
            }
            try {
                RecordUploader.writeEntry("information.txt", new FileInputStream(infoFile), zipOutputStream);
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            InputStream recordStream;
            try {
                // An unreadable store becomes an empty entry, so the zip still holds four entries
                // named after their sources.
                recordStream = new ByteArrayInputStream(RecordStore.openRecordStore("RecordSystem", false).getRecord(1));
            }
            catch (Exception exception) {
                recordStream = new ByteArrayInputStream(new byte[0]);
            }
            try {
                RecordUploader.writeEntry("RecordSystem", recordStream, zipOutputStream);
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            try {
                recordStream = new ByteArrayInputStream(RecordStore.openRecordStore("RecordGameData", false).getRecord(1));
            }
            catch (Exception exception) {
                recordStream = new ByteArrayInputStream(new byte[0]);
            }
            try {
                RecordUploader.writeEntry("RecordGameData", recordStream, zipOutputStream);
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            try {
                recordStream = new ByteArrayInputStream(RecordStore.openRecordStore("RecordUserLog", false).getRecord(1));
            }
            catch (Exception exception) {
                recordStream = new ByteArrayInputStream(new byte[0]);
            }
            try {
                RecordUploader.writeEntry("RecordUserLog", recordStream, zipOutputStream);
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            try {
                // Closing writes the zip's central directory, so it must happen before upload()
                // reads the file.
                zipOutputStream.close();
            }
            catch (IOException exception) {
                exception.printStackTrace();
            }
            String response = this.uploader.upload(zipFile);
            long nextUpdateTime = 0L;
            try {
                // A null or non-numeric reply leaves 0, so shouldUpload() answers true at its next
                // check; a reply of 5000 would store 5000.
                nextUpdateTime = Long.parseLong(response);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            Log.d("PRADA", response + " >>>>>> saveNextUpdateTime " + nextUpdateTime);
            this.uploader.context.getSharedPreferences("_meta_ixvolia", 0).edit().putLong("launch_time", nextUpdateTime).commit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        Log.d("PRADA", " >>>>>> end of doInBackground ");
        return null;
    }

    @Override
    protected final void onPostExecute(Object object) {
        Log.d("PRADA", " >>>>>> end of sending ");
        // Runs on the main thread after doInBackground() returns, whether or not the upload
        // succeeded.
        this.uploader.started = false;
    }

    @Override
    protected final void onProgressUpdate(Object[] arrobject) {
    }
}
