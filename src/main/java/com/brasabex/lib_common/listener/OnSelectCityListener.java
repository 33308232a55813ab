/*
 * Callback that receives a chosen address text plus its province, city and area ids.
 */
package com.brasabex.lib_common.listener;

public interface OnSelectCityListener {
    void onSelected(String address, String provinceId, String cityId, String areaId);
}
