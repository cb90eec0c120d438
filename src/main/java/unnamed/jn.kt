package unnamed

/** Retrofit's @Field under the name the API interfaces use. */
typealias jn = retrofit2.http.Field
