package com.gartaria.response.model

// Reply of app/user/changepassword; its content is never read.
class ResetPasswordResponse
