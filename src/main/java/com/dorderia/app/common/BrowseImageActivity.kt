package com.dorderia.app.common

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.dorderia.app.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_browse_image.*

/**
 * Pictures to swipe through: "images" is a JSON list of urls, "index" the one shown first; a tap
 * closes the screen.
 */
@Route(path = "/module_model/module_browse_image_activity")
class BrowseImageActivity : BaseActivity() {

    private var images: List<String> = emptyList()

    override fun getContentView(): Int = R.layout.activity_browse_image

    override fun getBackgroundColorRes(): Int = R.color.black

    override fun initView() {
        images = Gson().fromJson(intent.getStringExtra("images") ?: "[]", object : TypeToken<List<String>>() {}.type)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { finish() }
                ImageLoader.getInstance().load(images[position])
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .isGif(false)
                        .into(imageView)
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        val index = intent.getStringExtra("index")?.toIntOrNull() ?: 0
        viewPager.currentItem = index
        showIndex(index)
    }

    override fun initListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
    }

    private fun showIndex(index: Int) {
        tvIndex.text = "${index + 1}/${images.size}"
    }
}
