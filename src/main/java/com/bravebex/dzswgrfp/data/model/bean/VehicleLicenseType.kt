package com.bravebex.dzswgrfp.data.model.bean

/**
 * Each constant pairs physical or electronic with a side; reordering changes ordinals.
 */
enum class VehicleLicenseType {
    PHYSICAL_FRONT,      // 实体证件正面
    PHYSICAL_BACK,       // 实体证件反面
    ELECTRONIC_FRONT,    // 电子证件正面
    ELECTRONIC_BACK      // 电子证件反面
}
