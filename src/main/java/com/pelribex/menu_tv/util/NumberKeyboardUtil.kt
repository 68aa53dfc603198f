/*
 * Shows a numeric keypad in a PopupWindow that edits a given EditText. The constructor inflates
 * keyboard_number, wires views tv_1 to tv_16 via reflection, then loads the special key tags from
 * string resources. Each click compares the view's tag with those tags to delete, clear, move the
 * cursor or finish; any other tag is inserted as text. Finish dismisses the popup, reports the
 * text and drops both the popup and the EditText, leaving the instance with no target.
 */
package com.pelribex.menu_tv.util

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import com.pelribex.menu_tv.R

class NumberKeyboardUtil {

    /**
     * Used during construction to inflate the layout and read the key strings.
     */
    var context: Activity? = null
    /**
     * Created in findViews; the owner shows it through the public getter, and it is set to null
     * after finish.
     */
    var numberWindows: PopupWindow? = null
        private set
    /**
     * Once this is null, every key except finish does nothing.
     */
    var inputContent: EditText? = null
    private var numberKeyboardUtilListener: NumberKeyboardUtilListener? = null

    //初始化各种键的值
    var key_del: String? = null
    /**
     * Matched against each clicked view's tag; these are filled by initData, which the constructor
     * calls before any click can happen.
     */
    var key_finish: String? = null
    var key_clear: String? = null
    var key_left: String? = null
    var key_right: String? = null

    interface NumberKeyboardUtilListener {
        fun finishClick(inputContentString: String?)
        //keyBoardDismiss
        fun popWindowDismiss()
    }

    constructor(context: Activity?, inputContent: EditText?) {
        this.context = context
        this.inputContent = inputContent
        // findViews may run first because the listeners read the key tags when a key is clicked,
        // not when they are attached.
        findViews()
        initData()
    }

    fun setNumberKeyboardUtilListener(numberKeyboardUtilListener: NumberKeyboardUtilListener?) {
        this.numberKeyboardUtilListener = numberKeyboardUtilListener
    }

    private fun findViews() {
        val rootView = View.inflate(context, R.layout.keyboard_number, null)
        // 1 until 17 covers tv_1 through tv_16; a name with no id gets 0 and is skipped.
        for (i in 1 until 17) {
            val resourceId = getResourceIdByResourceName("tv_$i")
            if (resourceId > 0) {
                val textView = rootView.findViewById<View>(resourceId)
                textView?.setOnClickListener { v ->
                    if (v.tag != null) {
                        // Views with no tag do nothing; the tag text decides the key's action.
                        val tagStr = v.tag.toString()
                        if (key_finish == tagStr) {
                            if (numberWindows != null) {
                                numberWindows!!.dismiss()
                                if (numberKeyboardUtilListener != null) {
                                    // Reports the whole field text, not just the selection.
                                    numberKeyboardUtilListener!!.finishClick(inputContent!!.text.toString())
                                }
                                // Once these are cleared, a second finish tap is ignored and the
                                // editing keys stop working.
                                numberWindows = null
                                inputContent = null
                            }
                        } else {
                            if (inputContent != null) {
                                when {
                                    key_del == tagStr -> {
                                        // Removes the character before selectionEnd; with a range
                                        // selected, only that one character goes.
                                        val end = inputContent!!.selectionEnd
                                        deleteEditValue(end)
                                    }
                                    key_clear == tagStr -> {
                                        val valueClear = inputContent!!.text.toString()
                                        // Clearing an already empty field changes nothing.
                                        if (TextUtils.isEmpty(valueClear)) {
                                            return@setOnClickListener
                                        } else {
                                            inputContent!!.setText("")
                                            inputContent!!.setSelection(0)
                                        }
                                    }
                                    key_left == tagStr -> {
                                        // The check uses selectionStart but the move uses
                                        // selectionEnd, so a selection 2..5 collapses to a cursor
                                        // at 4.
                                        if (inputContent!!.selectionStart <= 0) {
                                            return@setOnClickListener
                                        }
                                        inputContent!!.setSelection(inputContent!!.selectionEnd - 1)
                                    }
                                    key_right == tagStr -> {
                                        val end = inputContent!!.selectionEnd
                                        // Example: text "123" with the cursor at 3 gives end 3 >=
                                        // 3, so the cursor stays.
                                        if (end >= inputContent!!.text.toString().length) {
                                            return@setOnClickListener
                                        }
                                        inputContent!!.setSelection(inputContent!!.selectionEnd + 1)
                                    }
                                    else -> {
                                        // Any other tag, such as a digit, is inserted as text at
                                        // the cursor.
                                        addString(tagStr)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Focusable true so the popup takes input focus; the 290 x 250 dp size is converted to
        // pixels.
        numberWindows = PopupWindow(
            rootView,
            ScreenUtils.dip2px(290F),
            ScreenUtils.dip2px(250F),
            true
        )
        //弹窗关闭时通知监听
        numberWindows!!.setOnDismissListener {
            // Runs on every dismissal, including the one done by the finish key.
            if (numberKeyboardUtilListener != null) {
                numberKeyboardUtilListener!!.popWindowDismiss()
            }
        }
    }

    private fun initData() {
        val context = this.context
        if (context != null) {
            key_del = context.getString(R.string.key_del_value)
            key_finish = context.getString(R.string.key_finish_value)
            key_clear = context.getString(R.string.key_clear_value)
            key_left = context.getString(R.string.key_left_value)
            key_right = context.getString(R.string.key_right_value)
        }
    }

    fun addString(s: String?) {
        val index = inputContent!!.selectionStart
        // Inserts only when the cursor is strictly inside the text; at the end, or when there is
        // no selection (-1), it appends. Example: "12" with the cursor at 1 plus "5" gives "152".
        if (index >= 0 && index < inputContent!!.text.toString().length) {
            val editable = inputContent!!.editableText
            editable.insert(index, s)
            return
        }
        inputContent!!.append(s)
    }

    /**
     * 删除指定下标前的一个字符
     *
     * @param index 光标位置，为0时不删除
     */
    fun deleteEditValue(index: Int) {
        // At position 0 there is nothing before the cursor to delete.
        if (index == 0) {
            return
        }
        val editable = inputContent!!.text
        // Example: "123" with index 2 removes the range 1..2, leaving "13".
        editable.delete(index - 1, index)
    }

    fun getResourceIdByResourceName(resourceName: String?): Int {
        try {
            // Reads the generated constant from R.id by name; any lookup failure returns 0.
            val field = R.id::class.java.getField(resourceName)
            field.isAccessible = true
            return field.getInt(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }
}
