package delegates

/** Hears what the cart's sheets change on a cart line: its note and its attached files. */
interface ProductOptionsDelegate {
    fun onNoteChanged(id: Long, note: String)

    fun onAttachmentsChanged(id: Long, attachments: ArrayList<String>)
}
