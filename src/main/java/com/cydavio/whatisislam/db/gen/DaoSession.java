/*
 * Builds one greenDAO session over the given database with a DAO for each of six entity classes.
 * The constructor clones each DaoConfig from the map, gives the clone an identity scope of the
 * requested type, builds the DAO on it and registers the DAO under its entity class so the base
 * session's generic calls can find it. clear() empties those scopes; the getters return the DAOs
 * fixed at construction.
 */
package com.cydavio.whatisislam.db.gen;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of all entities.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Clones owned by this session; their identity scopes cache entities loaded through it.
     */
    private final DaoConfig mainmenuDaoConfig;
    private final DaoConfig submenuDaoConfig;
    private final DaoConfig detailDaoConfig;
    private final DaoConfig quizDaoConfig;
    private final DaoConfig questionsDaoConfig;
    private final DaoConfig question_optionsDaoConfig;

    private final mainmenuDao mainmenuDao;
    private final submenuDao submenuDao;
    private final detailDao detailDao;
    private final quizDao quizDao;
    private final questionsDao questionsDao;
    private final question_optionsDao question_optionsDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // A map missing any of the six DAO classes makes get return null and the clone call throw
        // a NullPointerException.
        mainmenuDaoConfig = daoConfigMap.get(mainmenuDao.class).clone();
        mainmenuDaoConfig.initIdentityScope(type);

        submenuDaoConfig = daoConfigMap.get(submenuDao.class).clone();
        submenuDaoConfig.initIdentityScope(type);

        detailDaoConfig = daoConfigMap.get(detailDao.class).clone();
        detailDaoConfig.initIdentityScope(type);

        quizDaoConfig = daoConfigMap.get(quizDao.class).clone();
        quizDaoConfig.initIdentityScope(type);

        questionsDaoConfig = daoConfigMap.get(questionsDao.class).clone();
        questionsDaoConfig.initIdentityScope(type);

        question_optionsDaoConfig = daoConfigMap.get(question_optionsDao.class).clone();
        question_optionsDaoConfig.initIdentityScope(type);

        // Each DAO takes its config, so all configs must be cloned and scoped first.
        mainmenuDao = new mainmenuDao(mainmenuDaoConfig, this);
        submenuDao = new submenuDao(submenuDaoConfig, this);
        detailDao = new detailDao(detailDaoConfig, this);
        quizDao = new quizDao(quizDaoConfig, this);
        questionsDao = new questionsDao(questionsDaoConfig, this);
        question_optionsDao = new question_optionsDao(question_optionsDaoConfig, this);

        // Keyed by entity class, so base-session methods given, say, a quiz object reach quizDao.
        registerDao(mainmenu.class, mainmenuDao);
        registerDao(submenu.class, submenuDao);
        registerDao(detail.class, detailDao);
        registerDao(quiz.class, quizDao);
        registerDao(questions.class, questionsDao);
        registerDao(question_options.class, question_optionsDao);
    }
    
    public void clear() {
        // After clearing, loads go back to the database instead of returning cached instances.
        mainmenuDaoConfig.getIdentityScope().clear();
        submenuDaoConfig.getIdentityScope().clear();
        detailDaoConfig.getIdentityScope().clear();
        quizDaoConfig.getIdentityScope().clear();
        questionsDaoConfig.getIdentityScope().clear();
        question_optionsDaoConfig.getIdentityScope().clear();
    }

    public mainmenuDao getMainmenuDao() {
        return mainmenuDao;
    }

    public submenuDao getSubmenuDao() {
        return submenuDao;
    }

    public detailDao getDetailDao() {
        return detailDao;
    }

    public quizDao getQuizDao() {
        return quizDao;
    }

    public questionsDao getQuestionsDao() {
        return questionsDao;
    }

    public question_optionsDao getQuestion_optionsDao() {
        return question_optionsDao;
    }

}
