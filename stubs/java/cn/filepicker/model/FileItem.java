// Stand-in for FilePicker (cn.filepicker), which no registry serves.
package cn.filepicker.model;

import java.io.Serializable;

/**
 * A chosen file, by its absolute path.
 */
public class FileItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String location;

    public FileItem(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
