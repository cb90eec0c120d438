/*
 * Lists the eight document types, each an icon drawable with its Chinese name, in the order the
 * type codes run.
 */
package unnamed

/** The eight card/document types by type code: icon and name. */
object TypeCatalog {
    val types: List<Pair<Int, String>> = listOf(
        DrawableIds.type1 to "身份证",
        DrawableIds.type2 to "户口本",
        DrawableIds.type3 to "驾驶证",
        DrawableIds.type4 to "行驶证",
        DrawableIds.type5 to "银行卡",
        DrawableIds.type6 to "护照",
        DrawableIds.type7 to "社保卡",
        DrawableIds.type8 to "港澳通行证"
    )
}
