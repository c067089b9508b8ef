/*
 * Keeps each record store as a directory under the app's private rms_root directory and each
 * record as a file named by its id plus ".dat", holding the record's bytes. Opening a store
 * creates its directory; records are then written, read, listed, counted and sized through those
 * files directly. I/O failures are printed and reported as false, null or 0 instead of thrown.
 */
package j2ab.android.rms;

import android.content.Context;

import j2ab.android.midlet.AndroidMIDlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class RecordStore {
	File dir;

	/**
	 * Opens the store of that name; a store that does not exist is made only when create is set.
	 */
	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreNotFoundException {
		// Existence is checked before the constructor runs, because the constructor would
		// otherwise create the directory.
		if (!create && !new File(AndroidMIDlet.getInstance().getDir("rms_root", Context.MODE_PRIVATE), name).exists()) {
			throw new RecordStoreNotFoundException(name);
		}
		return new RecordStore(name);
	}

	public RecordStore(String name) { 
		File f = AndroidMIDlet.getInstance().getDir("rms_root", Context.MODE_PRIVATE);
		if(!f.exists()) f.mkdir();
		
		dir = new File(f, name);
		if (!dir.exists()) {
			if (!dir.mkdir()) {
				System.out.println("can not create the recordstore dir : " + dir.getAbsolutePath());
			}
		}
	}
	
	//count the bytes of the file, 0 on read error
	static int countBytes(File f) {
		int result = 0;
		try { 
			FileInputStream fis = new FileInputStream(f);
			
			// Reads one byte at a time until end of stream, so result ends at the file length.
			for (; fis.read() != -1; result++) {
			}
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
			result = 0;
		}
		
		return result;
	}
	
	/**
	 * With create false a missing file gives null; with create true an empty file is made. Null is
	 * also returned if creation throws.
	 */
	File getRecordFile(int id,boolean create) {
		File f = null;
		try {
			f = new File(dir,id + ".dat");
			if (!f.exists()) {
				if (!create) {
					f = null;
				}
				else {
					f.createNewFile();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			f = null;
		} 
		
		return f;
	}
	
	public Set getRecordIds(){
		HashSet result = new HashSet();
		String [] recordlist = dir.list();
		for(String name:recordlist){
			// For example "7.dat" becomes "7"; ids come back as strings, not integers.
			result.add(name.replace(".dat", ""));
		}
		return result;
	}
	
	public boolean hasRecord(int id){
		File f = getRecordFile(id,false);
		return f!=null;
		
	}
	
	
	
	public boolean writeRecord(int id,byte[] data){
		boolean result = true;
		try {
			File f = getRecordFile(id,true);
			if (f == null) {
				return false;
			}
			// Opening without append truncates the file, so a write replaces the old record rather
			// than adding to it.
			FileOutputStream out = new FileOutputStream(f);
			try {
				out.write(data);
			} finally {
				out.close();
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		} 
		
		return result;
	}
	
	public int getTotalSize(){
		int result = 0;
		File[] flist = dir.listFiles();
		for(File f :flist){
			result += countBytes(f);
		}
		return result;
	}
	
	public byte[] getRecord(int id){
		// Stays null when the record has no file or an IOException is thrown.
		byte [] result = null;
		try {
			File f = getRecordFile(id,false);
			if (f == null) {
				return null;
			}
			FileInputStream in = new FileInputStream(f);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int data;
			for(;(data=in.read()) != -1;){
				out.write(data);
			}
			out.close();
			in.close();
			result = out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return result;
	}
	
	public int getRecordCount(){
		// Counts every entry in the store directory, the same files getTotalSize sums.
		return dir.list().length;
	}
	
	
	
}
