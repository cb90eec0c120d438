package unnamed

/** Retrofit's @FormUrlEncoded under the name the API interfaces use. */
typealias eo = retrofit2.http.FormUrlEncoded
