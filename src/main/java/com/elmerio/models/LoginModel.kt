package com.elmerio.models

/** The answer to a verified code: a known customer with their account, or a new one to register. */
data class LoginModel(val case: Case = Case.Customer, val user: User? = null) {
    enum class Case { Customer, NewCustomer }
}
