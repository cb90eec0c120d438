package com.bravebex.dzswgrfp.data.model.bean
