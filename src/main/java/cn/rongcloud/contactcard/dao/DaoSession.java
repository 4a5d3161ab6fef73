/*
 * Builds one DAO per entity for a session: each DAO gets its own copy of the master's
 * configuration with a fresh identity scope of the requested type, and registerDao maps each
 * entity class to its DAO so the session's generic entity methods can find it.
 */
package cn.rongcloud.contactcard.dao;

import cn.rongcloud.contactcard.AnswerEntity;
import cn.rongcloud.contactcard.Friend;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;

/**
 * Session holding one DAO per entity of this schema.
 */
public class DaoSession extends AbstractDaoSession {

    private final AnswerEntityDao answerEntityDao;
    private final FriendDao friendDao;

    private final DaoConfig answerEntityIdentityScope;
    private final DaoConfig friendIdentityScope;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made by the same
        // master.
        answerEntityIdentityScope = daoConfigMap.get(AnswerEntityDao.class).clone();
        answerEntityIdentityScope.initIdentityScope(type);

        friendIdentityScope = daoConfigMap.get(FriendDao.class).clone();
        friendIdentityScope.initIdentityScope(type);

        answerEntityDao = new AnswerEntityDao(answerEntityIdentityScope, this);
        friendDao = new FriendDao(friendIdentityScope, this);

        registerDao(AnswerEntity.class, answerEntityDao);
        registerDao(Friend.class, friendDao);
    }
    
    /**
     * Empties both caches, so later loads read rows from the database again instead of returning
     * held objects.
     */
    public void clearIdentityScopes() {
        answerEntityIdentityScope.clearIdentityScope();
        friendIdentityScope.clearIdentityScope();
    }

    public AnswerEntityDao getAnswerEntityDao() {
        return answerEntityDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

}
