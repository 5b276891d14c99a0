/*
 * A mutable theme record with an id, a name, a thumbnail image id and a config string, all set
 * through setters and left at 0 or null until then.
 */
package com.fenmero.SMusic3DProPremium.data.model.theme;

public class SurfaceTheme {

    private int id;
    private String name;
    private int imageThumbId;
    private String config;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageThumbId(int imageThumbId) {
        this.imageThumbId = imageThumbId;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
