/*
 * Robolectric tests for the complaint-report screen and the two-button confirm dialog, with a
 * MockWebServer as backend. Report tests queue an answer, tap the report button, idle the main
 * looper until a toast shows, then check the one POST's path, Accept header and JSON fields.
 * Dialog tests show the fragment on a fresh activity, read its four labels, tap one button and
 * check it is gone.
 */
package com.melnonex.mobile

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.melnonex.mobile.config.HttpRequestConfig
import com.melnonex.mobile.databinding.ActivityReportQuestionBinding
import com.melnonex.mobile.managerUtlis.SettingInfoManager
import com.melnonex.mobile.ui.chatUi.activity.ReportQuestionActivity
import com.melnonex.mobile.ui.fragment.FragmentTwoButtonConfirm
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server and base URL; trimEnd
     * drops the trailing slash so "$baseUrl/complaint/report" gets no double slash.
     */
    private val server = MockWebServer().also { HttpRequestConfig.baseUrl = it.url("").toString().trimEnd('/') }

    @After
    fun stopBackend() = server.shutdown()

    /**
     * setup drives the activity to resumed, so its views and listeners are in place; passing null
     * stores a null chat_conv_id extra.
     */
    private fun open(convId: String?) =
        Robolectric.buildActivity(ReportQuestionActivity::class.java, Intent().putExtra("chat_conv_id", convId)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ReportQuestionActivity.tapReport(text: String): TextView {
        findViewById<EditText>(R.id.report_info_iv).setText(text)
        return findViewById<TextView>(R.id.report_btn).apply { performClick() }
    }

    /** Idles the main looper while the call runs off it, until a toast shows. */
    private fun reportAndAwaitToast(activity: ReportQuestionActivity, answer: String): String {
        server.enqueue(MockResponse().setBody(answer))
        activity.tapReport("spam")
        // Up to 500 rounds of about 10 ms give the call roughly five seconds; idle runs posted
        // main-thread work such as the toast, while the sleep lets the IO thread advance.
        repeat(500) {
            idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no toast")
    }

    /**
     * takeRequest blocks until the server has a request, so call it only after one was sent;
     * method, path and Accept header are checked in one assert before the body's JSON is returned
     * as a map.
     */
    private fun sentBody() = server.takeRequest().run {
        assertEquals("POST /complaint/report application/json", "$method $path ${getHeader("Accept")}")
        JSON.parseObject(body.readUtf8()).innerMap
    }

    @Test
    fun reportsTheConversationAndCloses() {
        // commit writes synchronously, so the cached login is stored before the activity opens.
        MelnonexApplication.preferences.edit().putString("user_info", """{"token":"t-1","userUUID":"u-1"}""").commit()
        val activity = open("conv-9")
        assertEquals("投诉", activity.findViewById<TextView>(R.id.title_name).text)

        assertEquals("投诉成功", reportAndAwaitToast(activity, """{"code":200,"msg":"ok"}"""))
        assertTrue(activity.isFinishing)
        // appUUID is read through the same manager, so it matches the install id the report used.
        assertEquals(mapOf("token" to "t-1", "userUUID" to "u-1", "appUUID" to SettingInfoManager.getInstance().appUUId,
            "groupUUID" to "conv-9", "complaintContent" to "spam"), sentBody())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun errorAnswerShowsItsMessageAndStays() {
        val activity = open("conv-9")

        assertEquals("内容违规", reportAndAwaitToast(activity, """{"code":500,"msg":"内容违规"}"""))
        assertFalse(activity.isFinishing)
        // With no user_info stored, token and userUUID go out as empty strings.
        assertEquals(listOf("", ""), sentBody().let { listOf(it["token"], it["userUUID"]) })
    }

    @Test
    fun buttonFollowsTheTextAndNothingIsSentWithoutAConversation() {
        val activity = open(null)
        assertFalse(activity.findViewById<TextView>(R.id.report_btn).isEnabled)
        val button = activity.tapReport("spam")
        assertEquals(true to R.drawable.btn_corner_orange, button.isEnabled to shadowOf(button.background).createdFromResId)
        activity.tapReport("")
        assertEquals(false to R.drawable.btn_corner_dark, button.isEnabled to shadowOf(button.background).createdFromResId)
        idle()
        assertEquals(0, server.requestCount)

        activity.findViewById<TextView>(R.id.back_arrow).performClick()
        assertTrue(activity.isFinishing)

        // Inflating only the title bar gives a root without the report views, so the report
        // binding throws and names report_btn.
        val titleBarOnly = LayoutInflater.from(activity).inflate(R.layout.common_title_bar, null)
        val error = assertThrows(NullPointerException::class.java) { ActivityReportQuestionBinding.bind(titleBarOnly) }
        assertEquals("Missing required view with ID: com.melnonex.mobile:id/report_btn", error.message)
    }

    /** Shows the dialog, reads its title, content and button labels, taps the button tapId and checks that it is gone. */
    private fun FragmentTwoButtonConfirm.showReadAndTap(tapId: Int): List<String> {
        val hostFragmentManager = open(null).supportFragmentManager
        show(hostFragmentManager, "confirm")
        idle()
        assertFalse(isCancelable)
        assertEquals(R.style.BottomPopDialog, theme)
        val texts = listOf(R.id.confirm_title, R.id.confirm_content, R.id.agree_tx, R.id.no_agree_tx)
            .map { requireView().findViewById<TextView>(it).text.toString() }
        requireView().findViewById<TextView>(tapId).performClick()
        idle()
        // After the tap and an idle, a null tag lookup shows the dialog removed itself.
        assertNull(hostFragmentManager.findFragmentByTag("confirm"))
        return texts
    }

    @Test
    fun confirmShowsCustomLabelsAndReportsAgree() {
        val answers = mutableListOf<Boolean>()
        // The last two arguments are the button labels; the next test omits them and gets
        // defaults.
        val dialog = FragmentTwoButtonConfirm("删除", "确定删除吗？", "删除", "保留")
        dialog.setAgreeListen(object : FragmentTwoButtonConfirm.AgreeListen {
            override fun agree(isAgree: Boolean) {
                answers += isAgree
            }
        })

        assertEquals(listOf("删除", "确定删除吗？", "删除", "保留"), dialog.showReadAndTap(R.id.agree_tx))
        assertEquals(listOf(true), answers)
    }

    @Test
    fun confirmKeepsDefaultLabelsAndTheOtherButtonDismissesWithoutAListener() {
        // Tapping no_agree_tx with no listener set must still dismiss without throwing.
        assertEquals(listOf("标题", "内容", "确定", "取消"), FragmentTwoButtonConfirm("标题", "内容").showReadAndTap(R.id.no_agree_tx))
    }
}
