/*
 * Turns one saved recognition record into display data for a result screen and derives the labels
 * of its two action buttons. The record comes from the saved state under "words". The init block
 * reads it once and fills resultList, type and photoList, so later changes to words are not
 * reflected there. resultList is built from generic title/content maps when isNew is false, and
 * otherwise from a typed parse chosen by the record's type number. The two label mediators
 * recompute whenever isNew or isRecognized changes, and they read both with !!, so neither may be
 * null.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravebex.dzswgrfp.data.db.dao.MyDatabase
import com.bravebex.dzswgrfp.data.model.bean.BankCardDetail
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseDetail
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitDetail
import com.bravebex.dzswgrfp.data.model.bean.HouseholdDetail
import com.bravebex.dzswgrfp.data.model.bean.IdCardDetail
import com.bravebex.dzswgrfp.data.model.bean.PassportDetail
import com.bravebex.dzswgrfp.data.model.bean.ResultDetail
import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardDetail
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseDetail
import com.bravebex.dzswgrfp.data.model.bean.Words
import java.lang.reflect.Type

/**
 * Holds the state of one recognition result; words and isNew live in the SavedStateHandle under
 * "words" and "new", so they are restored together with the handle.
 */
class RecognitionViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {
    /**
     * Document type number copied from the record in init; stays 0 when no record was stored.
     */
    val type = MutableLiveData<Int>(0)
    /**
     * Read only inside init, so resultList and photoList reflect the value it had at construction.
     * When it is null, init leaves resultList without a value and photoList empty.
     */
    @JvmField
    val words = savedStateHandle.getLiveData<Words>("words")
    /**
     * Defaults to true when the saved state has no "new" entry; false selects the generic map
     * parse in init and the stored-record button labels.
     */
    val isNew = savedStateHandle.getLiveData<Boolean>("new",true)
    /**
     * DAO taken from the database holder when the view model is constructed.
     */
    val wordsDao: WordsDao = DatabaseProvider.getDatabase(app).getWordsDao()
    /**
     * Starts true so that the mediators' !! reads succeed during construction.
     */
    val isRecognized: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Each pair holds a zero-based group index and the rows of that group; in the typed parse, one
     * group corresponds to one parsed detail object.
     */
    val resultList = MutableLiveData<List<Pair<Int, List<ResultDetail>>>>()
    /**
     * Starts empty; the parsed photo list arrives later through postValue.
     */
    val photoList = MutableLiveData<List<String>>(emptyList())
    /**
     * Left button label derived from isNew and isRecognized.
     */
    val leftButtonText = MediatorLiveData<String>().apply {
        // Whichever outer branch runs, the result depends on isNew first and then on isRecognized:
        // isNew true gives "重新识别"; isNew false gives "取消" when isRecognized is true and "删除" when
        // it is false.
        fun computeText() {
            // Traced: with isNew=false and isRecognized=false, the outer condition is true, !isNew
            // is true and isRecognized is false, so the label is "删除".
            value = if (isNew.value!! || !isRecognized.value!!) {
                if (!isNew.value!!) {
                    if (isRecognized.value!!) "取消"
                    else "删除"
                }
                else {
                    "重新识别"
                }
            } else {
                // Reached only when isNew=false and isRecognized=true, so this branch yields "取消".
                if (!isNew.value!!) {
                    if (isRecognized.value!!) "取消"
                    else "删除"
                }
                else {
                    "重新识别"
                }
            }
        }

        // 明确指定lambda类型
        addSource(isRecognized, Observer { computeText() })
        // Registering both sources makes a change to either one recompute the label, but only
        // while the mediator has an active observer.
        addSource(isNew, Observer { computeText() })
        // Gives the label a value immediately, so it is readable before any observer attaches or
        // either source changes.
        computeText()
    }
    /**
     * Right button label, derived from the same two sources in the same way as leftButtonText.
     */
    val rightButtonText = MediatorLiveData<String>().apply {
        fun computeText(){
            // Effective mapping: isNew true gives "保存至证件夹"; isNew false gives "保存" when
            // isRecognized is true and "编辑" when it is false. For example, isNew=false with
            // isRecognized=false shows "编辑".
            value = if (isNew.value!! || !isRecognized.value!!) {
                if (!isNew.value!!) {
                    if (isRecognized.value!!) "保存"
                    else "编辑"
                }
                else {
                    "保存至证件夹"
                }
            } else {
                if (!isNew.value!!) {
                    if (isRecognized.value!!) "保存"
                    else "编辑"
                }
                else {
                    "保存至证件夹"
                }
            }
        }
        // As on the left button, a change to either source triggers a recomputation while the
        // label is observed.
        addSource(isRecognized,Observer{ computeText() })
        addSource(isNew,Observer{ computeText() })
        // Initial computation so the right label has a value at construction.
        computeText()
    }
    /**
     * Runs after every property initializer above, so isNew, resultList and photoList already
     * exist when this block reads and writes them.
     */
    init {
        // In the else case, the trailing mapIndexed attaches only to the when expression, while
        // the if branch builds its own index pairs. Example: a type-4 record whose recognize holds
        // two card objects yields (0, rows of the first card) and (1, rows of the second). Type
        // numbers outside 0–7 give no groups.
        words.value?.let { words ->
            resultList.value = if (isNew.value == false && words.recognize != null) {val type:Type = object : TypeToken<List<Map<String, String>>>() {}.type
                // Generic path: recognize must be a JSON array of string-to-string objects, and
                // each object becomes one group whose keys become titles and whose values become
                // contents. For example, [{"a":"1"},{"b":"2"}] gives (0, [a→1]) and (1, [b→2]).
                try {
                    // Uses a fresh Gson instance rather than JsonUtil.gson. If parsing yields
                    // null, mapIndexed throws, and the catch below turns that into an empty list.
                    Gson().fromJson<List<Map<String, String>>>(words.recognize, type).mapIndexed { index, map ->
                        Pair(index, map.map { (key, value) ->
                            ResultDetail(
                                title = key,
                                content = value
                            )
                        })
                    } ?: emptyList()
                } catch (e: Exception) {
                    // Malformed JSON on this path yields no groups and logs nothing, unlike the
                    // typed paths, which print the stack trace.
                    emptyList()
                }
            } else when (words.type) {
                // Parse the recognized JSON into field lists according to the document type
                0 -> words.recognize?.let { recognize ->
                    try {
                        // ID card: each parsed object is one group; type 0 selects the six
                        // personal fields and any other value the three issuing fields.
                        JsonUtil.gson.fromJson<List<IdCardDetail>>(
                            recognize,
                            object : TypeToken<List<IdCardDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // The failure is logged and swallowed, so a bad payload shows as an empty
                        // result instead of failing construction.
                        e.printStackTrace()
                        // The empty list flows into map and produces no groups.
                        emptyList()
                    }.map { idCardDetail ->
                        when (idCardDetail.type) {
                            // Example: an array of two objects with type 0 and type 1 yields group
                            // 0 with six rows and group 1 with three.
                            0 -> listOf(
                                ResultDetail("姓名", idCardDetail.name),
                                ResultDetail("性别", idCardDetail.sex),
                                ResultDetail("民族", idCardDetail.nation),
                                ResultDetail("出生日期", idCardDetail.birthday),
                                ResultDetail("住址", idCardDetail.address),
                                ResultDetail("身份证号", idCardDetail.idNumber)
                            )

                            else -> listOf(
                                ResultDetail("签发机关", idCardDetail.issuingAuthority),
                                ResultDetail("签发日期", idCardDetail.issueDate),
                                ResultDetail("失效日期", idCardDetail.validDate)
                            )
                        }
                    }
                } ?: emptyList()

                // Household records have no subtype split; every parsed object becomes one group
                // of 22 rows in the fixed order below.
                1 -> words.recognize?.let { recognize ->
                    try {
                        // A null parse result, as Gson returns for an empty string, is replaced by
                        // an empty list before mapping.
                        JsonUtil.gson.fromJson<List<HouseholdDetail>>(
                            recognize,
                            object : TypeToken<List<HouseholdDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // Logged and swallowed like the other typed parses.
                        e.printStackTrace()
                        emptyList()
                    }.map { householdBean ->
                        listOf(
                            ResultDetail("姓名", householdBean.name),
                            ResultDetail("曾用名", householdBean.formerName),
                            ResultDetail("与户主关系", householdBean.relationship),
                            ResultDetail("性别", householdBean.sex),
                            ResultDetail("民族", householdBean.nation),
                            ResultDetail("出生日期", householdBean.birthday),
                            ResultDetail("身份证号", householdBean.idCardNo),
                            ResultDetail("户号", householdBean.householdNum),
                            ResultDetail("出生地", householdBean.birthAddress),
                            ResultDetail("籍贯", householdBean.hometown),
                            ResultDetail("其他住址", householdBean.otherAddress),
                            ResultDetail("身高", householdBean.height),
                            ResultDetail("血型", householdBean.bloodType),
                            ResultDetail("宗教信仰", householdBean.belief),
                            ResultDetail("文化程度", householdBean.education),
                            ResultDetail("婚姻状况", householdBean.maritalStatus),
                            ResultDetail("兵役状况", householdBean.veteranStatus),
                            ResultDetail("职业", householdBean.career),
                            ResultDetail("服务处所", householdBean.workAddress),
                            ResultDetail("迁来本市", householdBean.migrateToCity),
                            ResultDetail("迁往本址", householdBean.migrateHere),
                            ResultDetail("登记日期", householdBean.registerDate)
                        )
                    }
                } ?: emptyList()

                // Driving licence: type 0 gives 14 rows; any other type gives 4 rows, repeating
                // licence number and name next to archive number and record.
                2 -> words.recognize?.let { recognize ->
                    try {
                        // A null parse result becomes an empty list before mapping.
                        JsonUtil.gson.fromJson<List<DrivingLicenseDetail>>(
                            recognize,
                            object : TypeToken<List<DrivingLicenseDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged, and the record then shows no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { drivingLicenseDetail ->
                        when (drivingLicenseDetail.type) {
                            0 -> listOf(
                                ResultDetail("证号", drivingLicenseDetail.licenseNo),
                                ResultDetail("姓名", drivingLicenseDetail.name),
                                ResultDetail("性别", drivingLicenseDetail.sex),
                                ResultDetail("国籍", drivingLicenseDetail.nationality),
                                ResultDetail("住址", drivingLicenseDetail.address),
                                ResultDetail("出生日期", drivingLicenseDetail.birthday),
                                ResultDetail("初次领证日期", drivingLicenseDetail.firstIssueDate),
                                ResultDetail("准驾车型", drivingLicenseDetail.vehicleClass),
                                ResultDetail("有效起始日期", drivingLicenseDetail.validFrom),
                                ResultDetail("有效期限", drivingLicenseDetail.validPeriod),
                                ResultDetail("有效期至", drivingLicenseDetail.validTo),
                                ResultDetail("失效日期", drivingLicenseDetail.expiryDate),
                                ResultDetail("发证单位", drivingLicenseDetail.issuingUnit),
                                ResultDetail("状态", drivingLicenseDetail.status)
                            )

                            else -> listOf(
                                ResultDetail("证号", drivingLicenseDetail.licenseNo),
                                ResultDetail("姓名", drivingLicenseDetail.name),
                                ResultDetail("档案编号", drivingLicenseDetail.archiveNo),
                                ResultDetail("记录", drivingLicenseDetail.record)
                            )
                        }
                    }
                } ?: emptyList()

                // Vehicle licence: type 0 gives 11 rows; any other type gives 12 rows, both
                // beginning with the plate number.
                3 -> words.recognize?.let { recognize ->
                    try {
                        JsonUtil.gson.fromJson<List<VehicleLicenseDetail>>(
                            recognize,
                            object : TypeToken<List<VehicleLicenseDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged and yields no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { vehicleLicenseDetail ->
                        when (vehicleLicenseDetail.type) {
                            0 -> listOf(
                                ResultDetail("号牌号码", vehicleLicenseDetail.plateNumber),
                                ResultDetail("车辆类型", vehicleLicenseDetail.vehicleType),
                                ResultDetail("所有人", vehicleLicenseDetail.owner),
                                ResultDetail("使用性质", vehicleLicenseDetail.useCharacter),
                                ResultDetail("住址", vehicleLicenseDetail.address),
                                ResultDetail("品牌型号", vehicleLicenseDetail.model),
                                ResultDetail("车辆识别代号", vehicleLicenseDetail.vin),
                                ResultDetail("发动机号码", vehicleLicenseDetail.engineNumber),
                                ResultDetail("注册日期", vehicleLicenseDetail.registerDate),
                                ResultDetail("发证日期", vehicleLicenseDetail.issueDate),
                                ResultDetail("发证单位", vehicleLicenseDetail.issuingAuthority)
                            )

                            else -> listOf(
                                ResultDetail("号牌号码", vehicleLicenseDetail.plateNumber),
                                ResultDetail("核定载人数", vehicleLicenseDetail.approvedPassengerCapacity),
                                ResultDetail("档案编号", vehicleLicenseDetail.fileNumber),
                                ResultDetail("总质量", vehicleLicenseDetail.grossMass),
                                ResultDetail("整备质量", vehicleLicenseDetail.unladenMass),
                                ResultDetail("核定载质量", vehicleLicenseDetail.approvedLoad),
                                ResultDetail("外廓尺寸", vehicleLicenseDetail.overallDimension),
                                ResultDetail("准牵引总质量", vehicleLicenseDetail.tractionMass),
                                ResultDetail("检验记录", vehicleLicenseDetail.inspectionRecord),
                                ResultDetail("燃油类型", vehicleLicenseDetail.fuelType),
                                ResultDetail("备注", vehicleLicenseDetail.remark),
                                ResultDetail("证芯编号", vehicleLicenseDetail.certificateNumber)
                            )
                        }
                    }
                } ?: emptyList()

                // Bank card: nothing here selects a layout, and the object's type field is shown
                // as the "卡类型" row, one group of five rows per card.
                4 -> words.recognize?.let { recognize ->
                    try {
                        JsonUtil.gson.fromJson<List<BankCardDetail>>(
                            recognize,
                            object : TypeToken<List<BankCardDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged and yields no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { bankCardDetail ->
                        listOf(
                            ResultDetail("卡号", bankCardDetail.number),
                            ResultDetail("银行", bankCardDetail.bank),
                            ResultDetail("卡类型", bankCardDetail.type),
                            ResultDetail("持卡人", bankCardDetail.person),
                            ResultDetail("有效期", bankCardDetail.time)
                        )
                    }
                } ?: emptyList()

                // Passport: type is displayed as the "护照类型" row rather than used to choose fields,
                // giving one group of 15 rows per object.
                5 -> words.recognize?.let { recognize ->
                    try {
                        JsonUtil.gson.fromJson<List<PassportDetail>>(
                            recognize,
                            object : TypeToken<List<PassportDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged and yields no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { passportDetail ->
                        listOf(
                            ResultDetail("护照类型", passportDetail.type),
                            ResultDetail("国家码", passportDetail.countryCode),
                            ResultDetail("护照号码", passportDetail.passportNo),
                            ResultDetail("姓名", passportDetail.name),
                            ResultDetail("姓名拼音", passportDetail.pinyinName),
                            ResultDetail("国籍", passportDetail.nationality),
                            ResultDetail("生日", passportDetail.birthday),
                            ResultDetail("性别", passportDetail.sex),
                            ResultDetail("出生地点", passportDetail.birthPlace),
                            ResultDetail("护照签发地点", passportDetail.issuePlace),
                            ResultDetail("签发日期", passportDetail.issueDate),
                            ResultDetail("有效期至", passportDetail.validTo),
                            ResultDetail("签发机关", passportDetail.issuingAuthority),
                            ResultDetail("MRZCode1", passportDetail.mrz1),
                            ResultDetail("MRZCode2", passportDetail.mrz2)
                        )
                    }
                } ?: emptyList()

                // Social security card: one group of 10 rows per parsed object, without a subtype
                // split.
                6 -> words.recognize?.let { recognize ->
                    try {
                        JsonUtil.gson.fromJson<List<SocialSecurityCardDetail>>(
                            recognize,
                            object : TypeToken<List<SocialSecurityCardDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged and yields no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { socialSecurityCardDetail ->
                        listOf(
                            ResultDetail("卡号", socialSecurityCardDetail.cardNumber),
                            ResultDetail("姓名", socialSecurityCardDetail.name),
                            ResultDetail("性别", socialSecurityCardDetail.sex),
                            ResultDetail("民族", socialSecurityCardDetail.nation),
                            ResultDetail("出生日期", socialSecurityCardDetail.birthday),
                            ResultDetail("社会保障号码", socialSecurityCardDetail.idNumber),
                            ResultDetail("发卡日期", socialSecurityCardDetail.issueDate),
                            ResultDetail("银行卡号", socialSecurityCardDetail.bankNumber),
                            ResultDetail("有效期限", socialSecurityCardDetail.validDate),
                            ResultDetail("发卡机构", socialSecurityCardDetail.issuingAuthority)
                        )
                    }
                } ?: emptyList()

                // Exit-entry permit: type 0 gives nine holder rows; any other type gives eight
                // endorsement rows, four labelled 香港 and four labelled 澳门.
                7 -> words.recognize?.let { recognize ->
                    try {
                        JsonUtil.gson.fromJson<List<ExitEntryPermitDetail>>(
                            recognize,
                            object : TypeToken<List<ExitEntryPermitDetail>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        // A parse failure is logged and yields no groups.
                        e.printStackTrace()
                        emptyList()
                    }.map { exitEntryPermitDetail ->
                        when (exitEntryPermitDetail.type) {
                            0 -> listOf(
                                ResultDetail("证件号码", exitEntryPermitDetail.idNumber),
                                ResultDetail("姓名", exitEntryPermitDetail.name),
                                ResultDetail("姓名（英文）", exitEntryPermitDetail.englishName),
                                ResultDetail("出生日期", exitEntryPermitDetail.birthday),
                                ResultDetail("性别", exitEntryPermitDetail.sex),
                                ResultDetail("有效期限", exitEntryPermitDetail.validPeriod),
                                ResultDetail("签发机关", exitEntryPermitDetail.issuingAuthority),
                                ResultDetail("签发地点", exitEntryPermitDetail.issuePlace),
                                ResultDetail("MRZ码", exitEntryPermitDetail.mrz)
                            )

                            else -> listOf(
                                ResultDetail("香港签注-种类", exitEntryPermitDetail.hkType),
                                ResultDetail("香港签注-有效期", exitEntryPermitDetail.hkValidity),
                                ResultDetail("香港签注-备注", exitEntryPermitDetail.hkRemark),
                                ResultDetail("香港签注-往返有效", exitEntryPermitDetail.hkRoundTrip),
                                ResultDetail("澳门签注-种类", exitEntryPermitDetail.macauType),
                                ResultDetail("澳门签注-有效期", exitEntryPermitDetail.macauValidity),
                                ResultDetail("澳门签注-备注", exitEntryPermitDetail.macauRemark),
                                ResultDetail("澳门签注-往返有效", exitEntryPermitDetail.macauRoundTrip)
                            )
                        }
                    }
                } ?: emptyList()

                else -> emptyList()
            }.mapIndexed { index, resultDetails -> Pair(index, resultDetails) }
        }
        // A second pass over the same record fills type and photoList; it runs whatever the value
        // of isNew.
        words.value?.let { words ->

            val recognizeText = MutableLiveData<String>().apply {
                value = words.recognize
            }
            // type mirrors the record's type even when resultList came from the generic map path.
            type.value = words.type
            // words.photo is expected to be a JSON array of strings.
            val photoListType:Type = object : TypeToken<List<String>>() {}.type
            // postValue applies the value later on the main thread, so photoList.value still holds
            // the initial empty list right after construction.
            photoList.postValue(
                try{JsonUtil.gson.fromJson<List<String>>(words.photo, photoListType)?:emptyList<String>()
                }catch (e:Exception){
                    // Bad photo JSON is logged and yields no photos; a null parse result is also
                    // replaced by an empty list.
                    e.printStackTrace()
                    emptyList()
                }
                    .toList()
            )
        }
    }

}

/** The database holder, under the name the view model opens it by. */
typealias DatabaseProvider = PhotoDatabaseProvider

/** The words DAO, as this view model asks the database for it. */
private fun MyDatabase.getWordsDao(): WordsDao = wordsDao
