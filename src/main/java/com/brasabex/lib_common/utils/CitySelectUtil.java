/*
 * Builds a three-level province, city and area picker from the bundled province.json asset.
 * Construction posts a message to a Handler, which starts one background thread. That thread
 * parses the JSON with Gson, builds parallel name lists, publishes them and then sets the volatile
 * isLoaded flag. showPickerView does nothing until the flag is set; after that it shows the picker
 * and reports the chosen names and ids through OnSelectCityListener.
 */
package com.brasabex.lib_common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.brasabex.lib_common.entity.ProvinceBean;
import com.brasabex.lib_common.listener.OnSelectCityListener;

import java.util.ArrayList;

import org.json.JSONArray;

public class CitySelectUtil {

    /**
     * Set by the loading thread once the loaded lists are published.
     */
    private volatile boolean isLoaded = false;
    /**
     * The parsed beans are indexed the same way as the name lists, so the picker's indices map
     * back to ids.
     */
    private ArrayList<ProvinceBean> mProvinceBeansList;
    private ArrayList<String> mListProvince = new ArrayList<>();
    /**
     * mListCity.get(p) holds the city names of province p, and mListArea.get(p).get(c) holds the
     * area names of city c in province p, matching the nested lists passed to setPicker.
     */
    private ArrayList<ArrayList<String>> mListCity = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Prevents a second loader thread from starting if MSG_LOAD_DATA is handled again.
     */
    private Thread thread;

    public void showPickerView(Context context, OnSelectCityListener onSelectCityListener) {
        // Until loading finishes, the call returns with no picker and no callback, so the caller
        // must call again later.
        if (!isLoaded) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ProvinceBean provinceBeanX = mProvinceBeansList.get(options1);
                // The address is the names joined by spaces with a trailing space; for example,
                // province A, city B and area C give "A B C ".
                StringBuilder builder = new StringBuilder();
                StringBuilder address = builder;
                String provinceId = null;
                String cityId = null;
                String areaId = null;
                if (provinceBeanX != null) {
                    provinceId = provinceBeanX.getId() + "";
                    address.append(provinceBeanX.getName()).append(" ");
                    ProvinceBean.ChildrenBeanX childrenBeanX = provinceBeanX.getChildren().get(options2);
                    if (childrenBeanX != null) {
                        cityId = childrenBeanX.getId() + "";
                        address.append(childrenBeanX.getName()).append(" ");
                    }
                    // For a city with no areas the area list is empty, so any options3 is out of
                    // range; the area is then null, areaId stays null and the address ends after
                    // the city name.
                    ProvinceBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX != null
                            && options3 < childrenBeanX.getChildren().size() ? childrenBeanX.getChildren().get(options3) : null;
                    if (childrenBean != null) {
                        areaId = childrenBean.getId() + "";
                        address.append(childrenBean.getName()).append(" ");
                    }
                }
                if (onSelectCityListener != null) {
                    onSelectCityListener.onSelected(builder.toString(), provinceId, cityId, areaId);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .build();
        // Only reached after loading finished, so the lists are complete.
        pickerView.setPicker(mListProvince, mListCity, mListArea);
        // When the device has a navigation bar, the bottom padding equals its height, which keeps
        // the picker above it.
        pickerView.getDialogContainerLayout().setPadding(0, 0, 0,
                PhoneUtil.checkDeviceHasNavigationBar(context) ? PhoneUtil.getNavigationBarHeight(context) : 0);
        pickerView.show();
    }

    /**
     * Runs off the main thread, builds the lists locally and publishes them whole before setting
     * isLoaded.
     */
    private void initJsonData() {
        // Runs on the loader thread, so reading the asset and parsing it happen off the main
        // thread.
        final ArrayList<ProvinceBean> provinceBeansList = parseData(new GetJsonDataUtil().getJson(App.getInstance(), "province.json"));
        final ArrayList<String> listProvince = new ArrayList<>();
        final ArrayList<ArrayList<String>> listCity = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> listArea = new ArrayList<>();
        for (ProvinceBean provinceBeanX : provinceBeansList) {
            listProvince.add(provinceBeanX.getName());
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
            for (ProvinceBean.ChildrenBeanX childrenBeanX : provinceBeanX.getChildren()) {
                strings.add(childrenBeanX.getName());
                ArrayList<String> areaList = new ArrayList<>();
                for (ProvinceBean.ChildrenBeanX.ChildrenBean childrenBean : childrenBeanX.getChildren()) {
                    areaList.add(childrenBean.getName());
                }
                arrayLists.add(areaList);
            }
            listCity.add(strings);
            listArea.add(arrayLists);
        }
        // The fields are assigned only after the lists are fully built, and isLoaded is written
        // last: that volatile write makes the earlier writes visible to any thread that later
        // reads isLoaded as true.
        mProvinceBeansList = provinceBeansList;
        mListProvince = listProvince;
        mListCity = listCity;
        mListArea = listArea;
        isLoaded = true;
    }

    public CitySelectUtil() {
        // mHandler is already set at this point, because field initializers run before the
        // constructor body whatever their declaration order; the handler binds to the constructing
        // thread's Looper, so that thread must have one.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Parses the array element by element; on any exception it prints the trace and returns the
     * beans parsed so far, so malformed input gives a shorter or empty list.
     */
    private ArrayList<ProvinceBean> parseData(String json) {
        ArrayList<ProvinceBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
