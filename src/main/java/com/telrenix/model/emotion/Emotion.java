package com.telrenix.model.emotion;

import java.io.Serializable;

/**
 * One emoticon: the asset file of its image (uri) and the bracketed text it stands for (name),
 * e.g. "weixiao.png" and "[微笑]".
 */
public class Emotion implements Serializable {

    private String uri;
    private String name;

    public Emotion(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Emotion{" + "uri='" + uri + '\'' + ", name='" + name + '\'' + '}';
    }
}
