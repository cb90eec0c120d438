package com.hftn.base.data.bean;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/** The maker's app list, each entry kept as the backend sends it. */
public class Apps extends ArrayList<JsonObject> {
}
