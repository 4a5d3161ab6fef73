package cn.rongcloud.contactcard.dao;

import cn.rongcloud.contactcard.AnswerEntity;
import cn.rongcloud.contactcard.Friend;

import java.util.Map;

import org.a.b.c_2;
import org.a.b.e.d_2;

/**
 * Session holding one DAO per entity of this schema.
 */
public class DaoSession extends c_2 {

    private final AnswerEntityDao answerEntityDao;
    private final FriendDao friendDao;

    private final org.a.b.f.a_2 answerEntityIdentityScope;
    private final org.a.b.f.a_2 friendIdentityScope;

    /**
     * daoConfigMap must hold entries for both AnswerEntityDao and FriendDao. A missing one makes
     * get return null and the chained call throw NullPointerException.
     */
    public DaoSession(org.a.b.d.a_2 db, d_2 type,
            Map<Class<? extends org.a.b.a_2<?, ?>>, org.a.b.f.a_2> daoConfigMap) {
        super(db);

        answerEntityIdentityScope = daoConfigMap.get(AnswerEntityDao.class).a();
        answerEntityIdentityScope.a(type);

        friendIdentityScope = daoConfigMap.get(FriendDao.class).a();
        friendIdentityScope.a(type);

        answerEntityDao = new AnswerEntityDao(answerEntityIdentityScope, this);
        friendDao = new FriendDao(friendIdentityScope, this);

        // Registers each DAO under its entity class. Both DAOs receive this session in their
        // constructor.
        a(AnswerEntity.class, answerEntityDao);
        a(Friend.class, friendDao);
    }
    
    public void clearIdentityScopes() {
        answerEntityIdentityScope.c();
        friendIdentityScope.c();
    }

    public AnswerEntityDao getAnswerEntityDao() {
        return answerEntityDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

}
