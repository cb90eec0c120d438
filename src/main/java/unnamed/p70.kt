package unnamed

/** Retrofit's @POST under the name the API interfaces use. */
typealias p70 = retrofit2.http.POST
