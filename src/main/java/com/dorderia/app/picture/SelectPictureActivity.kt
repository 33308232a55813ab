/*
 * Lets the user pick device images up to a limit and hands the picks back by posting them on the
 * event bus. A cursor loader queries the MediaStore image table newest first, and the results fill
 * a four-column grid. Tapping a grid cell toggles that image in the selected list, which also
 * feeds a horizontal strip where tapping a child view removes a pick. The title-bar button starts
 * the camera with a target file whose path is kept in a field, saved across recreation and read
 * back in onActivityResult to add the shot to the grid and register it with the MediaStore.
 */
package com.dorderia.app.picture

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.LoaderManager
import android.support.v4.content.CursorLoader
import android.support.v4.content.Loader
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.entity.PhotoInfo
import com.brasabex.lib_common.entity.event.PhotoInfoEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_select_picture.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 选择图片
 */

class SelectPictureActivity : BaseActivity() {

    private var loaderCallbacks: LoaderManager.LoaderCallbacks<Cursor>? = null
    private val photoInfoList = mutableListOf<PhotoInfo>()
    /**
     * Picks, newest first; the count label and both adapters are refreshed after every change to
     * this list.
     */
    private val selected = mutableListOf<PhotoInfo>()
    lateinit var pictureAdapter: PictureAdapter
    lateinit var horizontalPictureAdapter: HorizontalPictureAdapter
    /**
     * Overwritten in initView from the "maxSelect" extra, which falls back to 1 when absent.
     */
    private var maxSelect = 9
    /**
     * Set on the first finished load so later cursor deliveries are ignored and the grid keeps its
     * first list plus any camera shots.
     */
    private var isLoader = false

    override fun getContentView(): Int = R.layout.activity_select_picture

    override fun initView() {
        tvTitle.text = "相机胶卷"
        tvRight.text = "拍照"
        maxSelect = intent.extras.getInt("maxSelect", 1)
        tvComplete.text = "完成(${selected.size}/$maxSelect)"
        pictureAdapter = PictureAdapter(selected)
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = pictureAdapter
        horizontalPictureAdapter = HorizontalPictureAdapter()
        horizontalRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        horizontalRecyclerView.adapter = horizontalPictureAdapter
        // The listeners below change selected and then only call notifyDataSetChanged, without
        // passing the list to the adapters again.
        horizontalPictureAdapter.setNewData(selected)
        initPhoto()
    }

    override fun initListener() {
        tvRight.setOnClickListener {
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The target file is chosen before the camera starts and kept in createCreamePath,
            // because the result intent is not used to locate the photo.
            createCreamePath = createTmpFile(mContext, "/dorderia/Pictures")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createCreamePath))
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivityForResult(intent, 100)
        }
        tvComplete.setOnClickListener {
            EventBusUtil.post(PhotoInfoEvent(selected))
            finish()
        }
        // Tapping an already selected image removes it regardless of the limit; only adding is
        // capped. Example: with maxSelect 3 and three picks, tapping a fourth image shows the
        // toast, while tapping one of the three drops the count to 2.
        pictureAdapter.setOnItemClickListener { adapter, view, position ->
            if (selected.contains(pictureAdapter.data[position])) {
                selected.remove(pictureAdapter.data[position])
                tvComplete.text = "完成(${selected.size}/$maxSelect)"
                pictureAdapter.notifyDataSetChanged()
                horizontalPictureAdapter.notifyDataSetChanged()
                return@setOnItemClickListener
            }
            if (selected.size < maxSelect) {
                // Inserting at 0 puts the newest pick at the head of the strip.
                selected.add(0, pictureAdapter.data[position])
                tvComplete.text = "完成(${selected.size}/$maxSelect)"
                pictureAdapter.notifyDataSetChanged()
                horizontalPictureAdapter.notifyDataSetChanged()
            } else {
                ToastUtil.show("最多只能选择${maxSelect}张图片")
            }
        }
        // Strip positions match indexes in selected, so removeAt deletes the pick whose child view
        // was tapped.
        horizontalPictureAdapter.setOnItemChildClickListener { adapter, view, position ->
            selected.removeAt(position)
            tvComplete.text = "完成(${selected.size}/$maxSelect)"
            pictureAdapter.notifyDataSetChanged()
            horizontalPictureAdapter.notifyDataSetChanged()
        }
    }

    private fun initPhoto() {
        loaderCallbacks = object : LoaderManager.LoaderCallbacks<Cursor> {

            // Column order matters: indexes 0, 1, 2 and 4 below read path, display name, date
            // added and size; _ID at 3 is queried but not read.
            private val IMAGE_PROJECT = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.SIZE)


            override fun onCreateLoader(i: Int, bundle: Bundle?): Loader<Cursor> {
                // No selection filter; sorted by DATE_ADDED descending so the newest images come
                // first.
                return CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECT, null, null, IMAGE_PROJECT[2] + " DESC")
            }

            override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
                if (isLoader) return
                isLoader = true
                //扫描图片
                cursor?.let {
                    photoInfoList.clear()
                    val count = cursor.count
                    // On an empty cursor the loop is skipped and the grid receives an empty list.
                    cursor.moveToFirst()
                    if (count > 0) {
                        do {
                            val path = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECT[0]))
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECT[1]))
                            val time = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECT[2]))
                            val size = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECT[4]))
                            val photoInfo = PhotoInfo(path, name, time)
                            // Only images whose MediaStore size exceeds 5 * 1024 = 5120 bytes are
                            // listed.
                            if (size > 5 * 1024 ) {
                                photoInfoList.add(photoInfo)
                            }
                        } while (cursor.moveToNext())
                    }
                    //刷新界面
                    pictureAdapter.setNewData(photoInfoList)
                }
            }

            override fun onLoaderReset(loader: Loader<Cursor>) {

            }
        }
        // Loader id 0 with no arguments; the LoaderManager calls onCreateLoader and delivers the
        // cursor to onLoadFinished.
        supportLoaderManager.initLoader(0, null, loaderCallbacks!!)
    }

companion object {

   /**
    * Without a limit, nine picks are allowed.
    */
   fun actionStart(context: Context) {
      actionStart(context,9)
   }
   fun actionStart(context: Context, max:Int) {
      val intent = Intent(context, SelectPictureActivity::class.java)
      intent.putExtra("maxSelect",max)
      context.startActivity(intent)
   }
}

    /**
     * Saved in onSaveInstanceState and restored so onActivityResult can still find the photo if
     * the screen was recreated while the camera was open.
     */
    private var createCreamePath: File? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        createCreamePath?.let { outState.putString("createCreamePath", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("createCreamePath")?.let { createCreamePath = File(it) }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the camera launch; a cancelled capture changes nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val path = createCreamePath!!.absolutePath
            val name = createCreamePath!!.name
            val time = createCreamePath!!.lastModified()
            val photoInfo = PhotoInfo(path, name, time)
            // The new shot is prepended to the grid but is not added to selected.
            pictureAdapter.add(0, photoInfo)
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, createCreamePath!!.name)
            // Registering DATA and DISPLAY_NAME makes the photo appear in later MediaStore
            // queries.
            mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    /**
     * 创建临时文件
     *
     * @param context
     * @return 文件路径
     */
    fun createTmpFile(context: Context, filePath: String): File {
        //时间命名
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val time = sdf.format(Date())
        // 首先判断是否挂载sd卡.
        val storageState = Environment.getExternalStorageState()
        // External storage root plus filePath, such as "/dorderia/Pictures" from the camera
        // button.
        val rootDir = File(Environment.getExternalStorageDirectory().toString() + filePath)
        if (storageState == Environment.MEDIA_MOUNTED) {
            //创建目录
            if (!rootDir.exists()) {
                rootDir.mkdirs()
            }
            // Named by the 14-digit yyyyMMddHHmmss timestamp plus ".jpg"; only the path is
            // returned, the file itself is not created here.
            return File(rootDir, "$time.jpg")
        } else {
            // When external storage is not mounted, the file goes in the app's cache directory and
            // no directory is created.
            val cacheDir = context.cacheDir
            return File(cacheDir, "$time.jpg")
        }
    }
}
