/*
 * Holds one DETAIL row: an id, the article text and the id of its submenu. detailDao builds it
 * from a cursor and gives it the DaoSession. getSubmenu then uses that session to load the submenu
 * on demand and keeps it until submenu_id changes.
 */
package com.cydavio.whatisislam.db.gen;

import de.greenrobot.dao.DaoException;

/**
 * Entity holding an article's text, with a to-one relation to its submenu entry.
 */
public class detail {

    private Long id;
    private String detail;
    private Long submenu_id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached submenu, valid only while submenu__resolvedKey equals submenu_id.
     */
    private submenu submenu;
    private Long submenu__resolvedKey;

    public detail(Long id, String detail, Long submenu_id) {
        this.id = id;
        this.detail = detail;
        this.submenu_id = submenu_id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Long getSubmenu_id() {
        return submenu_id;
    }

    public void setSubmenu_id(Long submenu_id) {
        this.submenu_id = submenu_id;
    }

    /** To-one relationship, resolved on first access. */
    public submenu getSubmenu() {
        Long __key = this.submenu_id;
        // Reloads when nothing is cached or submenu_id has changed; for example, after
        // setSubmenu_id(4) on an entity resolved for 3, the next call loads row 4. A null
        // submenu_id leaves the resolved key null, so each call loads again.
        if (submenu__resolvedKey == null || !submenu__resolvedKey.equals(__key)) {
            // A detail built with the constructor and not loaded or attached through detailDao has
            // no session and throws here.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            submenu = daoSession.getSubmenuDao().load(__key);
            submenu__resolvedKey = __key;
        }
        return submenu;
    }

}
