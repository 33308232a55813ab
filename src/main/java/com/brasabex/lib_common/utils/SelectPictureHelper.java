/*
 * Drives one picture pick at a time. getPicFromAlbm or getPicFromCamera records the target file
 * name and starts a picker. The activity's result comes back through onActivityResult, where
 * readPicture decodes, rotates and crops or scales the picture, save writes it, and the listener
 * gets the path and bitmap. pendingName and cameraUri carry the pick across the picker, so a
 * second pick started before the first returns replaces them. Crop settings from setImageStyle
 * stay in force for every later pick.
 */
package com.brasabex.lib_common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the album or the camera through the given activity. The activity forwards
 * its onActivityResult here; the picture is then scaled (or cropped, after setImageStyle), saved
 * as a JPEG in the app's cache and handed to OnSelectPictureSuccess.
 */
public class SelectPictureHelper {

    /**
     * Request codes of the two pickers; the activity must not use them for anything else.
     */
    private static final int REQUEST_ALBUM = 0x5e1;
    private static final int REQUEST_CAMERA = 0x5e2;

    /**
     * The longer side of a picture saved without setImageStyle.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Starts the pickers, resolves content Uris and supplies the cache directory, and is held for
     * as long as this helper lives.
     */
    private final Activity activity;
    private OnSelectPictureSuccess onSelectPictureSuccess;

    /**
     * All four are zero until setImageStyle is called. readPicture crops only when both aspect
     * values are positive, and crop scales only when both output sizes are positive.
     */
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    /**
     * Name (without extension) of the file the picture in progress is saved to.
     */
    private String pendingName;
    /**
     * Where the camera writes the photo in progress; removed once it is read.
     */
    private Uri cameraUri;

    public SelectPictureHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnSelectPictureSuccess(OnSelectPictureSuccess listener) {
        onSelectPictureSuccess = listener;
    }

    /**
     * Crops later pictures around their centre to aspectX:aspectY and scales them to outputX by
     * outputY pixels.
     */
    public void setImageStyle(int aspectX, int aspectY, int outputX, int outputY) {
        // Passing 0 for either aspect value turns cropping off again, because readPicture checks
        // that both are positive.
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    /**
     * The tag names the saved file, so picks with the same tag overwrite the same file.
     */
    public void getPicFromAlbm(int tag) {
        getPicFromAlbm(null, tag);
    }

    /**
     * The picture is saved as fileName.jpg, or under the tag when fileName is null.
     */
    public void getPicFromAlbm(String fileName, int tag) {
        // ACTION_PICK over the external images collection returns the chosen picture as a content
        // Uri in the result data.
        pendingName = fileName(fileName, tag);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, REQUEST_ALBUM);
    }

    public void getPicFromCamera(int tag) {
        getPicFromCamera(null, tag);
    }

    /**
     * The camera writes into a new MediaStore entry (no FileProvider needed), which is deleted
     * once the photo is read. Below Android 10 this needs WRITE_EXTERNAL_STORAGE; without it
     * nothing starts and a toast says so.
     */
    public void getPicFromCamera(String fileName, int tag) {
        pendingName = fileName(fileName, tag);
        ContentValues values = new ContentValues();
        // The MediaStore entry gets the same name as the cached file; for example, tag 3 with no
        // file name gives picture_3.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, pendingName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert can throw, for example without storage permission; both a throw and a null return
        // end in the toast below.
        try {
            cameraUri = activity.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            ToastUtil.show("无法打开相机");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Lets the camera app write into cameraUri, an entry this app created.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no camera app can start, the empty entry is removed at once so that no blank image
        // stays in MediaStore.
        if (!start(intent, REQUEST_CAMERA)) {
            activity.getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
    }

    /**
     * False, with a toast, when no app handles the intent.
     */
    private boolean start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可用的应用");
            return false;
        }
    }

    /**
     * Handles only REQUEST_ALBUM and REQUEST_CAMERA; a cancelled pick calls nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the activity. They pass through untouched, and cameraUri
        // is kept for the camera's own result.
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) {
            return;
        }
        Uri source;
        if (requestCode == REQUEST_ALBUM) {
            // A null result intent counts as no pick.
            source = data == null ? null : data.getData();
        } else {
            // The camera hands back no Uri of its own; the photo is in the entry created before
            // launch.
            source = cameraUri;
        }
        try {
            // Returning here still runs the finally block, so a cancelled camera pick also removes
            // its entry.
            if (resultCode != Activity.RESULT_OK || source == null) {
                return;
            }
            Bitmap bitmap = readPicture(source);
            if (bitmap == null) {
                ToastUtil.show("图片读取失败");
                return;
            }
            File file = save(bitmap);
            if (onSelectPictureSuccess != null) {
                onSelectPictureSuccess.onSelected(file.getAbsolutePath(), bitmap);
            }
        } catch (IOException | SecurityException e) {
            ToastUtil.show("图片读取失败");
        } finally {
            // Runs on success, cancel and failure alike, so the camera's MediaStore entry never
            // outlives its result. An album source belongs to the gallery and is left alone.
            if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                activity.getContentResolver().delete(cameraUri, null, null);
                cameraUri = null;
            }
        }
    }

    /**
     * For example, null with tag 2 gives picture_2, and a given name is used unchanged.
     */
    private String fileName(String fileName, int tag) {
        return fileName != null ? fileName : "picture_" + tag;
    }

    /**
     * Decodes at a reduced size, turns the picture upright as its EXIF says, then crops or
     * scales it.
     */
    private Bitmap readPicture(Uri uri) throws IOException {
        // The first pass reads only the dimensions, without allocating any pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = activity.getContentResolver().openInputStream(uri);
        // A null stream is treated as an unreadable picture.
        if (in == null) {
            return null;
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        // Non-positive bounds mean the data could not be decoded as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }

        // This is the target length of the longer side: the larger output side when setImageStyle
        // gave an aspect, otherwise MAX_SIDE.
        int wanted = aspectX > 0 ? Math.max(outputX, outputY) : MAX_SIDE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles inSampleSize while halving once more would still meet the target, so the decoded
        // picture is never smaller than wanted. For example, 4000x3000 against 1280: 4000/2 = 2000
        // ≥ 1280 gives 2, then 4000/4 = 1000 < 1280 stops, so the decode is 2000x1500. The wanted
        // > 0 test stops the loop from running forever when both output sizes are 0.
        while (wanted > 0
                && Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= wanted) {
            options.inSampleSize *= 2;
        }
        in = activity.getContentResolver().openInputStream(uri);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            return null;
        }
        // Rotating before cropping centres the crop on the upright picture and judges the aspect
        // on its upright width and height.
        bitmap = rotate(bitmap, readRotation(uri));
        // Continuing the example, the 2000x1500 decode is scaled to 1280x960 by scaleDown.
        return aspectX > 0 && aspectY > 0 ? crop(bitmap) : scaleDown(bitmap);
    }

    private int readRotation(Uri uri) {
        // ExifInterface(InputStream) needs API 24, so on older devices every picture is taken as
        // upright.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return 0;
            }
            try {
                int orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations are handled; mirrored or transposed orientations
                // count as upright.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // An unreadable EXIF block means no rotation, not a failed pick.
            return 0;
        }
    }

    private Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Passing true filters the rotated pixels, and the result is a new bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The largest centred aspectX:aspectY part, scaled to outputX by outputY.
     */
    private Bitmap crop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // Tries the full width first, then the full height if that does not fit. For example,
        // 1500x2000 at 1:1 gives 1500x1500 from y 250; 2000x1500 at 16:9 gives 2000x1125; and
        // 2000x1500 at 1:2 overflows the height, so it becomes 750x1500 from x 625. The long casts
        // keep width*aspectY from overflowing int.
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap,
                (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        // Without positive output sizes, the crop keeps its decoded size.
        if (outputX > 0 && outputY > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        }
        return cropped;
    }

    /**
     * Keeps the proportions, with the longer side at most MAX_SIDE.
     */
    private Bitmap scaleDown(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Pictures already within MAX_SIDE are returned as they are; they are never enlarged.
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    private File save(Bitmap bitmap) throws IOException {
        // The cache directory is private to the app, and the system may clear it when storage runs
        // low.
        File dir = new File(activity.getCacheDir(), "select_picture");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // pendingName is lost if the activity was recreated while the picker was open.
        File file = new File(dir, (pendingName != null ? pendingName : "picture") + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            // Uses quality 90 of 100, and an existing file of the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Called from inside onActivityResult once the file is closed.
     */
    public interface OnSelectPictureSuccess {
        /**
         * filePath is the saved JPEG; bitmap is the same picture, already decoded.
         */
        void onSelected(String filePath, Bitmap bitmap);
    }
}
