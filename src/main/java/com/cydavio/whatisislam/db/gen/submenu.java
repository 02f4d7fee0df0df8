/*
 * Plain entity for a SUBMENU row, read and written by submenuDao. It is also what
 * detail.getSubmenu loads by id through the session. All fields are nullable wrappers.
 */
package com.cydavio.whatisislam.db.gen;

/**
 * Entity holding an article title under the main menu entry menu_id.
 */
public class submenu {

    private Long id;
    private String menu;
    /**
     * Holds the _id of a MAINMENU row as a plain number; nothing here loads that row.
     */
    private Long menu_id;

    public submenu(Long id, String menu, Long menu_id) {
        this.id = id;
        this.menu = menu;
        this.menu_id = menu_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public Long getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(Long menu_id) {
        this.menu_id = menu_id;
    }

}
