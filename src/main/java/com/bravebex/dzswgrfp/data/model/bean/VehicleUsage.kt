/*
 * Lists vehicle usage categories, where each entry's code and description hold the same Chinese
 * label, and the companion object is empty.
 */
package com.bravebex.dzswgrfp.data.model.bean

enum class VehicleUsage(val code: String, val description: String) {
    NON_OPERATING("非营运", "非营运"),
    OPERATING("营运", "营运"),
    LEASE("租赁", "租赁"),
    TAXI("出租客运", "出租客运"),
    TOURISM("旅游客运", "旅游客运"),
    FREIGHT("货运", "货运"),
    COACH("教练", "教练"),
    POLICE("警用", "警用"),
    FIRE("消防", "消防"),
    AMBULANCE("救护", "救护"),
    OTHER("其他", "其他");

    companion object
}
