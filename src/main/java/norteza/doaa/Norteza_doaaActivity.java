/*
 * Plays and saves eight bundled audio clips from one screen. onCreate inflates the layout, loads a
 * banner ad and wires sixteen buttons: bt1 to bt8 each pass one raw clip id to playSound, and bt01
 * to bt08 pass the matching clip to copyfiles_andsetring. playSound and onDestroy share the single
 * MediaPlayer field, so this activity holds at most one player at a time and releases it when the
 * activity is destroyed. copyfiles_andsetring copies a clip into a norteza folder on external
 * storage, asks the media scanner to index it, and writes a MediaStore row that flags it as a
 * ringtone.
 */
package norteza.doaa;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Norteza_doaaActivity extends Activity {
    
	/**
	 * First row of buttons; each one plays a single clip through playSound.
	 */
	Button bt1, bt2, bt3, bt4, bt5, bt6, bt7,bt8;
	/**
	 * Second row; each button saves the clip with the same letter, so bt03 and bt3 both use
	 * sharawyc.
	 */
	Button bt01, bt02, bt03, bt04, bt05, bt06, bt07,bt08;
	/**
	 * The one player shared by playSound and onDestroy; it is null until the first clip is played.
	 */
	MediaPlayer mp;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The layout must contain a view with id adView of type AdView, or this cast fails; the ad
        // is requested with default settings.
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        bt1 = (Button) findViewById (R.id.button1);
        bt2 = (Button) findViewById (R.id.button2);
        bt3 = (Button) findViewById (R.id.button3);
        bt4 = (Button) findViewById (R.id.button4);
        bt5 = (Button) findViewById (R.id.button5);
        bt6 = (Button) findViewById (R.id.button6);
        bt7 = (Button) findViewById (R.id.button7);
        bt8 = (Button) findViewById (R.id.button8);
        bt01 = (Button) findViewById (R.id.Button01);
        bt02 = (Button) findViewById (R.id.Button02);
        bt03 = (Button) findViewById (R.id.Button03);
        bt04 = (Button) findViewById (R.id.Button04);
        bt05 = (Button) findViewById (R.id.Button05);
        bt06 = (Button) findViewById (R.id.Button06);
        bt07 = (Button) findViewById (R.id.Button07);
        bt08 = (Button) findViewById (R.id.Button08);
        // Each play listener hands its raw id to playSound, which stops any clip that is running,
        // so tapping a second button switches clips rather than mixing them.
        bt1.setOnClickListener(new View.OnClickListener() {
		        public void onClick(View v) {
		        	playSound(R.raw.sharawya);
		            }
		        });
        bt2.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyb);
    	            }
    	        });
        bt3.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyc);
    	            }
    	        });
        bt4.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyd);
    	            }
    	        });
        bt5.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawye);
    	            }
    	        });
        bt6.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyf);
    	            }
    	        });
        bt7.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyg);
    	            }
    	        });
        bt8.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	playSound(R.raw.sharawyh);
    	            }
    	        });
        bt01.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	// The file name, the base name and the resource id must name the same clip. For
            	// example, "sharawya.MP3" is written to <external storage>/norteza/sharawya.MP3.
            	copyfiles_andsetring("sharawya.MP3", "sharawya",R.raw.sharawya);
	            }
	        });
        bt02.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyb.MP3", "sharawyb",R.raw.sharawyb);
	            }
	        });
        bt03.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyc.MP3", "sharawyc",R.raw.sharawyc);
	            }
	        });
        bt04.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyd.MP3", "sharawyd",R.raw.sharawyd);
	            }
	        });
        bt05.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawye.MP3", "sharawye",R.raw.sharawye);
	            }
	        });
        bt06.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyf.MP3", "sharawyf",R.raw.sharawyf);
	            }
	        });
        bt07.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyg.MP3", "sharawyg",R.raw.sharawyg);
	            }
	        });
        bt08.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
            	copyfiles_andsetring("sharawyh.MP3", "sharawyh",R.raw.sharawyh);
	            }
	        });
    }
    /**
     * Every branch ends with a fresh player started on input. Any older player is first stopped if
     * it is playing, then reset and released, so its resources are freed before the next
     * MediaPlayer.create. Example: tapping bt2 while sharawya plays stops sharawya, releases that
     * player, and starts sharawyb on a new one.
     */
    public void playSound(int input){
    	 if(mp != null){
    	  if (mp.isPlaying()){
    	  mp.stop();
    	  mp.reset();
    	  mp.release();
    	  mp = MediaPlayer.create(this, input);
    	  mp.start();
    	  }else{
    	    if(mp != null){
    	          mp.reset();
    	          mp.release();
    	      }
    	      mp = MediaPlayer.create(this, input);
    	        mp.start();
    	  }
    	 }else{
    	    mp = MediaPlayer.create(this, input);
    	      mp.start();    
    	 }
    }

    @Override
    protected void onDestroy() {
    	// mp is null if no clip was ever played, hence the check; release frees the player even
    	// while a clip is still playing, before the activity's own teardown runs.
    	if (mp != null) {
    		mp.release();
    	}
    	super.onDestroy();
    }
    

/**
 * Copies a raw sound to external storage and registers it as a ringtone.
 */
public void copyfiles_andsetring(String name_mp3,String name_no,int resId){
	
	// Both the directory and the file path are built from this root; for example, with root
	// /sdcard the clip lands in /sdcard/norteza/.
	String extStorageDirectory = 
			Environment.getExternalStorageDirectory().toString();
		File clipDir = new File(extStorageDirectory+"/norteza/");
		// mkdirs also creates missing parent folders; its result is not checked, and a failure
		// only shows up when the output stream cannot be opened below.
		if (!clipDir.exists()) {
			clipDir.mkdirs();
		}
			
			    Uri.parse("android.resource://sss.er/raw/" + name_no);
			    InputStream ins = getResources().openRawResource(resId);
			    
			    byte[] buffer = null;
		        try {
					// The buffer is sized from available() so that the single read call below can
					// fill it with the clip's bytes in one go.
					buffer = new byte[ins.available()];
				} catch (IOException e) {
					e.printStackTrace();
				}
		        try {
					ins.read(buffer);
				} catch (IOException e) {
					e.printStackTrace();
				}
		        try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
					 
		        String filename = extStorageDirectory+"/norteza/"+name_mp3;

		        FileOutputStream fos=null;
				try {
					// If the file cannot be opened the method returns here, so nothing is scanned
					// or inserted for a file that was not written.
					fos = new FileOutputStream(filename);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
		        try {
					fos.write(buffer);
				} catch (IOException e) {
					e.printStackTrace();
				}
		        try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}  
		        
		        String path=extStorageDirectory+"/norteza/";
	   			
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
				   		Uri.parse("file://" +  path +name_mp3)));
				
				File ringtoneFile = new File(path, name_mp3);    

			       // Every saved clip gets the same title and artist, and only the path differs;
			       // the flags mark the clip as a ringtone only, not as a notification, alarm or
			       // music track.
			       ContentValues values = new ContentValues();
			       values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
			       values.put(MediaStore.MediaColumns.TITLE, "Alsharawy");
			       values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			       values.put(MediaStore.Audio.Media.ARTIST, "Example Artist ");
			       values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			       values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			       values.put(MediaStore.Audio.Media.IS_ALARM, false);
			       values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			    
			       // getContentUriForPath chooses the internal or external audio table from the
			       // path, so the delete and the insert below act on the same table.
			       Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
			       // A file saved again replaces its earlier row instead of adding a second one.
			       this.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?",
			    		   new String[] {ringtoneFile.getAbsolutePath()});
			       // The URI of the inserted row is not kept; the file is only listed as a
			       // ringtone choice and is not made the current ringtone here.
			       this.getContentResolver().insert(contentUri, values);
		      
}}
