/*
 * Holds one JS_NEW_SOURCE row (an id, a float version number and a script text) in public fields
 * with getter and setter pairs that JsNewSourceDao uses to bind and fill it.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Script of a given version used to show news pages, entity of table JS_NEW_SOURCE.
 */
public class JsNewSource implements Serializable {

    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here.
     */
    public Long id;
    /**
     * Boxed Float, so null means no version is stored; kept in a REAL column.
     */
    public Float js_version;
    public String js_source;

    public JsNewSource() {
    }

    public JsNewSource(Long id) {
        this.id = id;
    }

    public JsNewSource(Long id, Float js_version, String js_source) {
        this.id = id;
        this.js_version = js_version;
        this.js_source = js_source;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Float getJs_version() {
        return js_version;
    }

    public void setJs_version(Float js_version) {
        this.js_version = js_version;
    }

    public String getJs_source() {
        return js_source;
    }

    public void setJs_source(String js_source) {
        this.js_source = js_source;
    }
}
