/*
 * Holds one upcoming PT enrolment as data-class values; only payments is mutable, so it can be
 * filled in after construction.
 */
package net.jalvovel.jalvovel.entity

data class UpcomingPTEnrol @JvmOverloads constructor(
        val id: Long,
        val trainingId: Long,
        val trainingName: String?,
        val trainingType: String,
        val date: String,
        val type: String,
        val time: String,
        val duration: Int,
        val isOnline: Boolean,
        val isForKids: Boolean,
        val info: String?,
        val ptId: String,
        val name: String?,
        val phone: String?,
        val passId: Long?,
        val cancelBefore: Int?,
        val cancelBeforeTmst: Long?,
        val isAvailable: Boolean,
        val isLastPass : Boolean?,
        val isPreLastPass : Boolean?,
        var payments : List<EnrolPayment>? = null
)
