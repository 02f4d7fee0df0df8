/*
 * Plain entity for a MAINMENU row that mainmenuDao reads and writes; both fields are nullable
 * wrappers, so a NULL column arrives as null.
 */
package com.cydavio.whatisislam.db.gen;

/**
 * Entity holding a main menu entry; its id is the menu position 1 to 5.
 */
public class mainmenu {

    private Long id;
    private String menu;

    public mainmenu(Long id, String menu) {
        this.id = id;
        this.menu = menu;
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

}
