/*
 * Models an ID card recognition reply, including the image status, a keyed map of recognized
 * words, error fields and optional extras such as risk type, quality and image crops. Every field
 * is private, and only five are exposed through the getters below. Parcelize still writes all of
 * them when the object is parceled.
 */
package com.bravebex.dzswgrfp.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdCardResponse constructor(
    private val log_id: String,//	唯一的log id，用于问题定位
    private val words_result_num: Int, //识别结果数，表示words_result的元素个数
    private val direction: Int? = null, //图像方向，当detect_direction=true时存在。-1:未定义，0:正向，1: 逆时针90度，2:逆时针180度，3:逆时针270度
    private val image_status: String, //normal-识别正常
    private val idcard_number_type: Int? = null, //身份证识别错误类型，当image_status不为normal时存在。-1:未知 ; 0:正常识别 ; 1:身份证正面识别错误; 2:身份证反面识别错误
    private val words_result: Map<String, WordResultIdCard>? = null,
    private val card_ps: String? = null, //压缩优化结果
    private val risk_type: String? = null, //风险类型信息：
    //normal：正常身份证
    //copy：复印件
    //circle: 临时身份证
    //temporary：2代身份证翻拍件
    //screen：翻拍件
    //unknown：其他未知情况
    private val edit_tool: String? = null,// 如果参数detect_ps 为true, 则返回该字段。 编辑工具，如果为无，则返回"无";如果查询不到，则返回"查询不到"
    private val card_quality: CardQuality? = null,//若参数 detect_quality为true，则返回该字段。证件是否遮挡、边框不完整(被截断)或四角反光
    private val photo: String? = null, //身份证正面/反面照片截图的base64编码
    private val photo_location: Location? = null,//身份证正面/反面照片在原图中的位置
    private val card_image: String? = null,//身份证正面/反面切边截图的base64编码
    private val card_location: Location? = null,//身份证正面/反面切边截图在原图中的位置
    private val error_code: Int? = null,
    private val error_msg: String? = null
):Parcelable{
    /**
     * Both error getters return null unless the caller supplied a value, because the fields
     * default to null.
     */
    fun getErrorCode():Int?{
        return error_code
    }
    fun getErrorMsg():String?{
        return error_msg
    }
    fun getIdcardNumberType():Int?{
        return idcard_number_type
    }
    /**
     * This is the only getter with a non-null type; image_status has no default, so every instance
     * carries one.
     */
    fun getImageStatus():String{
        return image_status
    }
    fun getWordsResult():Map<String,WordResultIdCard>?{
        return words_result
    }
}
