/*
 * Turns the coursewares JSON value into a list and accepts only arrays. An array is mapped element
 * by element with a separate default Gson; any other value, such as an object or a string, yields
 * a new empty ArrayList. It uses its own Gson rather than the context so the call does not
 * re-enter this same adapter for the list type.
 */
package com.sybero.pbd.entity;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OnlineCoursewareDeserializer implements JsonDeserializer<List<OnlineCoursewareEntity>> {

    private final Gson mGson;

    public OnlineCoursewareDeserializer() {
        this.mGson = new Gson();
    }

    @Override
    public List<OnlineCoursewareEntity> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            return mGson.fromJson(json, new TypeToken<List<OnlineCoursewareEntity>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }
    }
}
