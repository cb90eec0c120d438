/*
 * A fixed list of 36 city names, municipalities first.
 */
package unnamed

/** The cities offered by the city picker: the municipalities and the provincial capitals. */
object CityList {
    /**
     * Built once, when the object is first accessed, as a read-only list.
     */
    val cities: List<String> = listOf(
        "北京", "上海", "天津", "重庆", "石家庄", "太原", "呼和浩特", "沈阳", "长春", "哈尔滨",
        "南京", "杭州", "合肥", "福州", "南昌", "济南", "郑州", "武汉", "长沙", "广州",
        "南宁", "海口", "成都", "贵阳", "昆明", "拉萨", "西安", "兰州", "西宁", "银川",
        "乌鲁木齐", "深圳", "厦门", "青岛", "大连", "宁波",
    )
}
