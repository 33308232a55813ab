/*
 * Shows a province, city and district picker in one RecyclerView, loading the data from a bundled
 * province.json asset. currentPosition records which level is on screen: a tap stores that choice
 * and swaps the adapter to its children, and back swaps to the parent list. Once the last level is
 * picked, a LocationEvent carrying the space-joined names is posted through EventBusUtil and the
 * screen closes. firstAdapter is lateinit and is created in initView, so it must exist before
 * initListener or initData use it.
 */
package com.dorderia.app.apply

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.apply.adapter.SelectLocationAdapter
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.entity.LocationBean
import com.brasabex.lib_common.entity.event.LocationEvent
import com.brasabex.lib_common.utils.App
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.GetJsonDataUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_select_location.*

import org.json.JSONArray

@Route(path = "/module_model/module_select_location_activity")
class SelectLocationActivity : BaseActivity() {

    /**
     * One adapter serves all three levels; each level change swaps its contents with setData
     * rather than creating a new adapter.
     */
    lateinit var firstAdapter: SelectLocationAdapter

    // 0省  1市  2区
    var currentPosition = 0

    /**
     * Filled once by the initData subscriber and kept so that going back from the city level can
     * show the provinces again.
     */
    val provinceBeanList = ArrayList<LocationBean>()
    /**
     * province, city and area hold the taps made at each level; later levels read the earlier ones
     * with !!, so they rely on the taps arriving in order.
     */
    var province: LocationBean? = null
    var city: LocationBean? = null
    var area: LocationBean? = null

    override fun getContentView(): Int = R.layout.activity_select_location

    override fun initView() {
        tvTitle.text = "所在位置"
        firstAdapter = SelectLocationAdapter()
        firstAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16, R.dimen.rightmargin)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // position indexes whatever list is shown: provinceBeanList at level 0, province.children
        // at level 1, city.children at level 2.
        firstAdapter.setOnItemClickListener { _, _, position ->
            when (currentPosition) {
                0 -> {
                    province = provinceBeanList[position]
                    currentPosition = 1
                    firstAdapter.setData(province!!.children)
                }
                1 -> {
                    city = province!!.children[position]
                    // A city with no children ends the pick at two levels, so the place becomes
                    // "province city" with no district.
                    if (city!!.children == null || city!!.children.isEmpty()) {
                        val locationEvent = LocationEvent()
                        locationEvent.place = "${province!!.name} ${city!!.name}"
                        EventBusUtil.post(locationEvent)
                        finish()
                        return@setOnItemClickListener
                    }
                    currentPosition = 2
                    firstAdapter.setData(city!!.children)
                }
                2 -> {
                    area = city!!.children[position]
                    val locationEvent = LocationEvent()
                    // Names are joined by single spaces, for example province X, city Y and area Z
                    // give "X Y Z".
                    locationEvent.place = "${province!!.name} ${city!!.name} ${area!!.name}"
                    EventBusUtil.post(locationEvent)
                    finish()
                }
            }
        }
    }

    /**
     * Back moves up one level; the activity only finishes from the province level.
     */
    override fun onBackPressed() {
        when (currentPosition) {
            0 -> finish()
            1 -> {
                val list = ArrayList<LocationBean>()
                list.addAll(provinceBeanList)
                currentPosition = 0
                firstAdapter.setData(list)
            }
            2 -> {
                currentPosition = 1
                firstAdapter.setData(province!!.children)
            }
        }
    }

    override fun initData() {
        // Load and parse the bundled province list off the main thread
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    val jsonData = GetJsonDataUtil().getJson(App.getInstance(), "province.json")
                    parseData(jsonData)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread, so touching the list and the adapter here does not
                    // race the UI.
                    provinceBeanList.addAll(it)
                    firstAdapter.setData(it)
                }
    }

    /**
     * Parses each element of the JSON array into a LocationBean with Gson; an exception stops the
     * loop and returns what was parsed so far, so bad input gives a partial or empty list, not a
     * crash.
     */
    private fun parseData(result: String): ArrayList<LocationBean> {
        val list = ArrayList<LocationBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), LocationBean::class.java)
                list.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
