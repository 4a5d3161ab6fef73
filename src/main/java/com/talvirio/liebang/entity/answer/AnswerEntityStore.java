/*
 * Static helpers over one local DAO that find a draft by answerId, insert a draft, or delete one.
 * No state is kept here.
 */
package com.talvirio.liebang.entity.answer;

import android.content.Context;

import com.talvirio.liebang.common.rongim.db.ContactDbManager;

import cn.rongcloud.contactcard.AnswerEntity;
import cn.rongcloud.contactcard.dao.AnswerEntityDao;

/**
 * 回答草稿: 存在本地 user.db 的 ANSWER_ENTITY 表, 以订单 id (answerId) 为键
 */
public class AnswerEntityStore {

    /**
     * The DAO is fetched through ContactDbManager on every call; nothing is cached.
     */
    private static AnswerEntityDao dao(Context context) {
        return ContactDbManager.getFriendDao(context).getAnswerEntityDao();
    }

    /**
     * 没有草稿时返回 null
     */
    public static AnswerEntity findAnswer(Context context, String answerId) {
        // Filters on AnswerId equality and expects at most one matching row.
        return dao(context).queryBuilder()
                .where(AnswerEntityDao.Properties.AnswerId.eq(answerId))
                .unique();
    }

    public static void insertAnswer(Context context, AnswerEntity answerEntity) {
        // A plain insert; no check for an existing draft with the same answerId is made here.
        dao(context).insert(answerEntity);
    }

    public static void deleteAnswer(Context context, AnswerEntity answerEntity) {
        dao(context).delete(answerEntity);
    }
}
