package com.valdelia.firstcolorsforbaby;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Loads the current promotion for the exit dialog from the promotion server, whose base address is
 * the exit_dialog_server setting: promotion.txt holds the campaign code and then the link, and
 * message.png, yes.png and no.png are the dialog's images. Also holds this app's store link for
 * the rating dialog.
 */
public class ExitDialogHelper
{
	public static Bitmap messageImage;
	public static Bitmap yesImage;
	public static Bitmap noImage;
	public static String exitDialogUrl;
	public static String rateUrlPrefix = "market://details?id=";
	public static String rateUrlSuffix = "com.valdelia.firstcolorsforbaby";

	MainActivity activity;
	String server;

	public ExitDialogHelper(MainActivity activity)
	{
		this.activity = activity;
		server = activity.getString(R.string.exit_dialog_server);
	}

	/**
	 * Works on a background thread. On any failure the dialog stays unbuilt, so back on the menu
	 * offers the rating dialog instead.
	 */
	public void load()
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					BufferedReader reader = new BufferedReader(new InputStreamReader(open("promotion.txt"), "UTF-8"));
					// A missing line makes readLine give null, and a non-number makes parseInt
					// throw. Either lands in the catch below, so no dialog is built.
					int code = Integer.parseInt(reader.readLine().trim());
					String url = reader.readLine().trim();
					reader.close();

					// A new campaign asks again, even after a "yes" to the last one.
					if(code != activity.getCode())
					{
						activity.resetChoice();
						activity.saveCode(code);
					}

					// Any non-zero choice means this campaign was already answered, so its images
					// are not even fetched.
					if(activity.getChoiceType() != 0) return;

					messageImage = decode("message.png");
					yesImage = decode("yes.png");
					noImage = decode("no.png");
					// The link is set only after all three images decoded.
					exitDialogUrl = url;

					// buildExitDialog works on views, so it is posted to the UI thread and not run
					// on this one.
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							activity.buildExitDialog();
						}
					});
				} catch (Exception ex){}
			}
		}).start();
	}

	InputStream open(String file) throws IOException
	{
		return new URL(server + file).openStream();
	}

	Bitmap decode(String file) throws IOException
	{
		InputStream in = open(file);
		Bitmap image = BitmapFactory.decodeStream(in);
		in.close();

		// decodeStream gives null for bytes it cannot decode. Throwing here turns that into the
		// same silent failure as a network error.
		if(image == null) throw new IOException("not an image: " + file);
		return image;
	}
}
