package com.alvatia.bundle_invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The invoice jobs on the server stand-in: my invoices, applying for one (and the form's check), its detail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anInvoiceAppliedForIsListedAndShownInDetail() {
        // the second tab lists the orders not yet invoiced
        Walk walk = Walk.start().signIn("20001").bundle("my_invoice_list").tap("Case").tap("企业VI全套设计");
        walk.tap("activity_invoice_info_detail_sure_btn").tap("invoice_edit_next");
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        walk.type("invoice_edit_uphead", "重庆青木科技有限公司").type("invoice_edit_id", "91500000MA5U3XYZ1K").tap("invoice_edit_next");
        assertEquals("申请发票成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.top() instanceof InvoiceInfoDetailActivity);
        assertTrue(walk.text(), walk.text().contains("审核中") && walk.text().contains("重庆青木科技有限公司"));
        // the first tab lists it as applied for
        String applied = walk.bundle("my_invoice_list").text();
        assertTrue(applied, applied.contains("企业VI全套设计") && applied.contains("审核中"));
    }
}
