package com.tordara.entity.bean;

import java.io.File;

/**
 * A file to upload with a request: the form key it goes under and the file itself.
 */
public class AssetsFileBean {
    private String fileName;
    private File file;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
