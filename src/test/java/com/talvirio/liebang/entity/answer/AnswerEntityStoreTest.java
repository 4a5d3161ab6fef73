/*
 * Stores two answer drafts under different order ids, reads one back by its id, and checks that
 * deleting it removes only that draft while the other stays readable; an id that was never
 * inserted reads back as null.
 */
package com.talvirio.liebang.entity.answer;

import android.content.Context;

import com.talvirio.liebang.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.rongcloud.contactcard.AnswerEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Answer drafts (AskInfoActivity's save action) live in the ANSWER_ENTITY table, keyed by the order id. */
public class AnswerEntityStoreTest extends AppTest {

    @Test
    public void draftIsFoundByItsOrderAndGoneOnceDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        AnswerEntityStore.insertAnswer(context, new AnswerEntity("7001", "先看合同条款", "1"));
        // A second draft under another order id shows that lookup and deletion touch only the
        // matching order, not every stored draft.
        AnswerEntityStore.insertAnswer(context, new AnswerEntity("7002", "另一份草稿", "0"));

        AnswerEntity draft = AnswerEntityStore.findAnswer(context, "7001");
        assertEquals("先看合同条款", draft.getContent());
        assertEquals("1", draft.getQuestionType());
        assertNull(AnswerEntityStore.findAnswer(context, "7003"));

        AnswerEntityStore.deleteAnswer(context, draft);
        assertNull(AnswerEntityStore.findAnswer(context, "7001"));
        assertEquals("另一份草稿", AnswerEntityStore.findAnswer(context, "7002").getContent());
    }
}
